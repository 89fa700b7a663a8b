// Stand-in for com.google.android.material.datepicker.MaterialDatePicker.
package com.google.android.material.datepicker;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashSet;

public final class MaterialDatePicker<S> extends DialogFragment {
    public final LinkedHashSet<MaterialPickerOnPositiveButtonClickListener<? super S>> onPositiveButtonClickListeners = new LinkedHashSet<>();
    private final DateSelector<S> dateSelector;

    public MaterialDatePicker(DateSelector<S> dateSelector) {
        this.dateSelector = dateSelector;
    }

    public final DateSelector<S> getDateSelector() {
        return dateSelector;
    }

    /**
     * Ignores fromOnDismiss, unlike DialogFragment's own dismissInternal.
     */
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
