// Stand-in for com.google.android.material.datepicker.MaterialDatePicker.
package com.google.android.material.datepicker;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashSet;

public final class s_2<S> extends DialogFragment {
    public final LinkedHashSet<t_2<? super S>> z0 = new LinkedHashSet<>();
    private final DateSelector<S> dateSelector;

    public s_2(DateSelector<S> dateSelector) {
        this.dateSelector = dateSelector;
    }

    public final DateSelector<S> n0() {
        return dateSelector;
    }

    public final void h0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
