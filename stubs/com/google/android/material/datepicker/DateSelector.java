// Stand-in for com.google.android.material.datepicker.DateSelector.
package com.google.android.material.datepicker;

public interface DateSelector<S> {
    S getSelection();
}
