// Stand-in for com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener.
package com.google.android.material.datepicker;

public interface t_2<S> {
    void a();
}
