// Stand-in for com.google.android.material.color.MaterialColors (q = getColor(View, attr)).
package B0;

import android.util.TypedValue;
import android.view.View;

public final class g1_2 {
    public static int q(int attr, View view) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
