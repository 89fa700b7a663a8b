package u3;

import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.color.MaterialColors;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.google.android.material.shape.StateListShapeAppearanceModel;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import androidx.dynamicanimation.animation.SpringForce;

/**
 * Builds the layered ripple background of a {@link MaterialButton}.
 */
public final class a_2 {
    /**
     * Model a, the button; b, the shape model; c and d are optional and reapplied to every layer
     * in place of or on top of b.
     */
    public final MaterialButton a;
    public StateListShapeAppearanceModel c;
    public ShapeAppearanceModel b;
    public SpringForce d;

    public int j;
    public int w;

    public int k;
    public ColorStateList n;
    public ColorStateList m;

    public PorterDuff.Mode l;

    // ripple color
    public ColorStateList o;
    public boolean t;
    public MaterialShapeDrawable.OnCornerSizeChangeListener e;
    public boolean q = false;
    public boolean r = false;
    public boolean s = false;
    public boolean u = true;
    // insets of the background: h top, i bottom, f left, g right
    public int h;
    public int i;
    public int f;
    public int g;

    // ripple mask
    public MaterialShapeDrawable p;
    public RippleDrawable v;

    public a_2(MaterialButton button, ShapeAppearanceModel model) {
        this.a = button;
        this.b = model;
    }

    // stroke layer is layer 0, background layer is layer 1
    public final MaterialShapeDrawable a(boolean stroke) {
        // Returns null until c() has built v. The casts assume the layout c() builds: layer 0 of v
        // is an InsetDrawable wrapping a two-layer LayerDrawable.
        LayerDrawable rd = v;
        if (rd != null && rd.getNumberOfLayers() > 0) {
            InsetDrawable insetDrawable = (InsetDrawable) (v.getDrawable(0));
            LayerDrawable layerDrawable = (LayerDrawable) (insetDrawable.getDrawable());
            return (MaterialShapeDrawable) (layerDrawable.getDrawable(stroke ? 0 : 1));
        }
        return null;
    }

    /**
     * Moves the top and bottom insets and shifts padding by the same amount so the content keeps
     * its place. For example, if the top inset changes from 6 to 10, the top padding grows by 4.
     */
    public final void b(int top, int bottom) {
        final MaterialButton button = this.a;
        int pSDL = button.getPaddingStart();
        int pTop = button.getPaddingTop();
        int pSDR = button.getPaddingEnd();
        int pBottom = button.getPaddingBottom();

        int oldInsetTop = this.h;
        int oldInsetBottom = this.i;

        this.i = bottom;
        this.h = top;
        // While r is set, only the fields are updated and the current drawable keeps its old
        // insets.
        if (!r)
            c();

        button.setPaddingRelative(pSDL, pTop + top - oldInsetTop, pSDR, pBottom + bottom - oldInsetBottom);
    }

    /**
     * Rebuilds the whole background from b. The stroke layer goes first and the background second,
     * which is the order a() relies on.
     */
    public final void c() {
        final MaterialButton button = this.a;

        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(b);
        if (c != null)
            backgroundDrawable.setStateListShapeAppearanceModel(c);

        if (d != null)
            backgroundDrawable.setCornerSpringForce(d);
        if (e != null) {
            backgroundDrawable.onCornerSizeChangeListener = e;
        }
        backgroundDrawable.initializeElevationOverlay(button.getContext());
        backgroundDrawable.setTintList(m);
        if (l != null) {
            backgroundDrawable.setTintMode(l);
        }

        // stroke width and color; the state is refreshed only when the color changes
        backgroundDrawable.drawableState.strokeWidth = k;
        backgroundDrawable.invalidateSelf();
        MaterialShapeDrawable.MaterialShapeDrawableState backgroundState = backgroundDrawable.drawableState;
        // This compares references, so an equal but distinct ColorStateList still triggers
        // onStateChange.
        if (backgroundState.strokeColor != n) {
            backgroundState.strokeColor = n;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }

        MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(b);
        if (c != null)
            strokeDrawable.setStateListShapeAppearanceModel(c);

        if (d != null)
            strokeDrawable.setCornerSpringForce(d);
        // The fill is transparent so that this layer shows only its stroke.
        strokeDrawable.setTint(Color.TRANSPARENT);

        // 0 is fully transparent, so without q this layer draws nothing visible.
        int strokeColor = 0;
        if (q)
            strokeColor = MaterialColors.getColor(button, me.wcy.music.R.attr.colorSurface);

        strokeDrawable.drawableState.strokeWidth = k;
        strokeDrawable.invalidateSelf();
        ColorStateList strokeColors = ColorStateList.valueOf(strokeColor);
        MaterialShapeDrawable.MaterialShapeDrawableState strokeState = strokeDrawable.drawableState;
        if (strokeState.strokeColor != strokeColors) {
            strokeState.strokeColor = strokeColors;
            strokeDrawable.onStateChange(strokeDrawable.getState());
        }
        p = new MaterialShapeDrawable(b);
        if (c != null)
            p.setStateListShapeAppearanceModel(c);
        if (d != null) {
            p.setCornerSpringForce(d);
        }
        // The mask is opaque white so the ripple covers the full shape.
        p.setTint(Color.WHITE);

        ColorStateList rippleColor = RippleUtils.sanitizeRippleDrawableColor(o);

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { strokeDrawable, backgroundDrawable });
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, f, h, g, i);

        v = new RippleDrawable(rippleColor, insetDrawable, p);
        button.setInternalBackground(v);

        // This must come after v is assigned; before that a(false) returns null and w would not be
        // applied.
        MaterialShapeDrawable realBackgroundDrawable = a(false);
        if (realBackgroundDrawable != null) {
            realBackgroundDrawable.setElevation(w);
            realBackgroundDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Pushes the current shape onto the existing layers without rebuilding them. Where c is set it
     * is applied in place of b.
     */
    public final void d() {
        MaterialShapeDrawable background = a(false);
        if (background != null) {
            if (c != null)
                background.setStateListShapeAppearanceModel(c);
            else
                background.setShapeAppearanceModel(b);
            if (d != null)
                background.setCornerSpringForce(d);
        }

        MaterialShapeDrawable stroke = a(true);
        if (stroke != null) {
            if (c != null)
                stroke.setStateListShapeAppearanceModel(c);
            else
                stroke.setShapeAppearanceModel(b);
            if (d != null)
                stroke.setCornerSpringForce(d);
        }

        Shapeable rippleFront = null;
        // The third layer is preferred when present; otherwise the mask layer is taken as the
        // second.
        if (v != null && v.getNumberOfLayers() > 1)
            rippleFront =
                    (Shapeable) (v.getNumberOfLayers() > 2 ? v.getDrawable(2)
                            : v.getDrawable(1));

        if (rippleFront != null) {
            rippleFront.setShapeAppearanceModel(b);
            if (rippleFront instanceof MaterialShapeDrawable) {
                MaterialShapeDrawable msd = (MaterialShapeDrawable) (rippleFront);
                if (c != null)
                    msd.setStateListShapeAppearanceModel(c);
                if (d != null)
                    msd.setCornerSpringForce(d);
            }
        }
    }

    /**
     * Updates stroke width and color on the existing layers. The stroke layer is touched only when
     * the background layer exists.
     */
    public final void e() {
        final MaterialButton button = this.a;
        MaterialShapeDrawable background = a(false);
        MaterialShapeDrawable stroke = a(true);
        if (background != null) {
            background.drawableState.strokeWidth = k;
            background.invalidateSelf();
            MaterialShapeDrawable.MaterialShapeDrawableState backgroundState = background.drawableState;
            if (backgroundState.strokeColor != n) {
                backgroundState.strokeColor = n;
                background.onStateChange(background.getState());
            }

            if (stroke != null) {
                int defaultStrokeColor = Color.TRANSPARENT;
                if (q)
                    defaultStrokeColor = MaterialColors.getColor(button, me.wcy.music.R.attr.colorSurface);
                stroke.drawableState.strokeWidth = k;
                stroke.invalidateSelf();
                ColorStateList strokeColors = ColorStateList.valueOf(defaultStrokeColor);
                MaterialShapeDrawable.MaterialShapeDrawableState strokeState = stroke.drawableState;
                if (strokeState.strokeColor != strokeColors) {
                    strokeState.strokeColor = strokeColors;
                    stroke.onStateChange(stroke.getState());
                }
            }
        }
    }
}
