// Stand-in for com.google.android.material.shape.MaterialShapeDrawable: a filled shape with a stroke.
package O3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public class g_2 extends GradientDrawable implements n_2 {
    /** OnCornerSizeChangeListener. */
    public interface d_2 {
    }

    /** Drawable state: l stroke width, e stroke colour. */
    public static final class c_2 {
        public int l;
        public ColorStateList e;
    }

    public final c_2 n = new c_2();
    public d_2 Q;
    public j_2 model;
    public s_2 stateListModel;
    public t0.h_2 springForce;
    public float elevation;

    public g_2(j_2 model) {
        this.model = model;
    }

    @Override
    public void setShapeAppearanceModel(j_2 model) {
        this.model = model;
    }

    /** setStateListShapeAppearanceModel. */
    public void q(s_2 model) {
        stateListModel = model;
    }

    /** setCornerSpringForce. */
    public void n(t0.h_2 force) {
        springForce = force;
    }

    /** initializeElevationOverlay: no overlay colour here. */
    public void m(Context context) {
    }

    /** setElevation. */
    public void o(float value) {
        elevation = value;
    }

    /** Applies the stroke of the state n. */
    @Override
    public boolean onStateChange(int[] state) {
        setStroke(n.l, n.e);
        return super.onStateChange(state);
    }
}
