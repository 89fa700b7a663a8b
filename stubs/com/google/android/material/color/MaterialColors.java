// Stand-in for com.google.android.material.color.MaterialColors.
package com.google.android.material.color;

import android.util.TypedValue;
import android.view.View;

public final class MaterialColors {
    public static int getColor(View view, int attr) {
        TypedValue value = new TypedValue();
        // Unlike MaterialColors, which throws when the attribute does not resolve, this stub
        // silently returns the empty value's data.
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
