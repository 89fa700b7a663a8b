package u3;

import B0.g1_2;

import O3.g_2;
import O3.j_2;
import O3.n_2;
import O3.s_2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import t0.h_2;

/**
 * Builds the layered ripple background of a {@link MaterialButton}.
 */
public final class a_2 {
    /**
     * Model a, the button; b, the shape model; c and d are optional and reapplied to every layer
     * in place of or on top of b.
     */
    public final MaterialButton a;
    public s_2 c;
    public j_2 b;
    public h_2 d;

    public int j;
    public int w;

    public int k;
    public ColorStateList n;
    public ColorStateList m;

    public PorterDuff.Mode l;

    // ripple color
    public ColorStateList o;
    public boolean t;
    public g_2.d_2 e;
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
    public g_2 p;
    public RippleDrawable v;

    public a_2(MaterialButton button, j_2 model) {
        this.a = button;
        this.b = model;
    }

    // stroke layer is layer 0, background layer is layer 1
    public final g_2 a(boolean stroke) {
        // Returns null until c() has built v. The casts assume the layout c() builds: layer 0 of v
        // is an InsetDrawable wrapping a two-layer LayerDrawable.
        LayerDrawable rd = v;
        if (rd != null && rd.getNumberOfLayers() > 0) {
            InsetDrawable insetDrawable = (InsetDrawable) (v.getDrawable(0));
            LayerDrawable layerDrawable = (LayerDrawable) (insetDrawable.getDrawable());
            return (g_2) (layerDrawable.getDrawable(stroke ? 0 : 1));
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

        g_2 backgroundDrawable = new g_2(b);
        if (c != null)
            backgroundDrawable.q(c);

        if (d != null)
            backgroundDrawable.n(d);
        if (e != null) {
            backgroundDrawable.Q = e;
        }
        backgroundDrawable.m(button.getContext());
        backgroundDrawable.setTintList(m);
        if (l != null) {
            backgroundDrawable.setTintMode(l);
        }

        // stroke width and color; the state is refreshed only when the color changes
        backgroundDrawable.n.l = k;
        backgroundDrawable.invalidateSelf();
        g_2.c_2 backgroundState = backgroundDrawable.n;
        // This compares references, so an equal but distinct ColorStateList still triggers
        // onStateChange.
        if (backgroundState.e != n) {
            backgroundState.e = n;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }

        g_2 strokeDrawable = new g_2(b);
        if (c != null)
            strokeDrawable.q(c);

        if (d != null)
            strokeDrawable.n(d);
        // The fill is transparent so that this layer shows only its stroke.
        strokeDrawable.setTint(Color.TRANSPARENT);

        // 0 is fully transparent, so without q this layer draws nothing visible.
        int strokeColor = 0;
        if (q)
            strokeColor = g1_2.q(me.wcy.music.R.attr.colorSurface, button);

        strokeDrawable.n.l = k;
        strokeDrawable.invalidateSelf();
        ColorStateList strokeColors = ColorStateList.valueOf(strokeColor);
        g_2.c_2 strokeState = strokeDrawable.n;
        if (strokeState.e != strokeColors) {
            strokeState.e = strokeColors;
            strokeDrawable.onStateChange(strokeDrawable.getState());
        }
        p = new g_2(b);
        if (c != null)
            p.q(c);
        if (d != null) {
            p.n(d);
        }
        // The mask is opaque white so the ripple covers the full shape.
        p.setTint(Color.WHITE);

        ColorStateList rippleColor = L3.a_2.b(o);

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { strokeDrawable, backgroundDrawable });
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, f, h, g, i);

        v = new RippleDrawable(rippleColor, insetDrawable, p);
        button.setInternalBackground(v);

        // This must come after v is assigned; before that a(false) returns null and w would not be
        // applied.
        g_2 realBackgroundDrawable = a(false);
        if (realBackgroundDrawable != null) {
            realBackgroundDrawable.o(w);
            realBackgroundDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Pushes the current shape onto the existing layers without rebuilding them. Where c is set it
     * is applied in place of b.
     */
    public final void d() {
        g_2 background = a(false);
        if (background != null) {
            if (c != null)
                background.q(c);
            else
                background.setShapeAppearanceModel(b);
            if (d != null)
                background.n(d);
        }

        g_2 stroke = a(true);
        if (stroke != null) {
            if (c != null)
                stroke.q(c);
            else
                stroke.setShapeAppearanceModel(b);
            if (d != null)
                stroke.n(d);
        }

        n_2 rippleFront = null;
        // The third layer is preferred when present; otherwise the mask layer is taken as the
        // second.
        if (v != null && v.getNumberOfLayers() > 1)
            rippleFront =
                    (n_2) (v.getNumberOfLayers() > 2 ? v.getDrawable(2)
                            : v.getDrawable(1));

        if (rippleFront != null) {
            rippleFront.setShapeAppearanceModel(b);
            if (rippleFront instanceof g_2) {
                g_2 msd = (g_2) (rippleFront);
                if (c != null)
                    msd.q(c);
                if (d != null)
                    msd.n(d);
            }
        }
    }

    /**
     * Updates stroke width and color on the existing layers. The stroke layer is touched only when
     * the background layer exists.
     */
    public final void e() {
        final MaterialButton button = this.a;
        g_2 background = a(false);
        g_2 stroke = a(true);
        if (background != null) {
            background.n.l = k;
            background.invalidateSelf();
            g_2.c_2 backgroundState = background.n;
            if (backgroundState.e != n) {
                backgroundState.e = n;
                background.onStateChange(background.getState());
            }

            if (stroke != null) {
                int defaultStrokeColor = Color.TRANSPARENT;
                if (q)
                    defaultStrokeColor = g1_2.q(me.wcy.music.R.attr.colorSurface, button);
                stroke.n.l = k;
                stroke.invalidateSelf();
                ColorStateList strokeColors = ColorStateList.valueOf(defaultStrokeColor);
                g_2.c_2 strokeState = stroke.n;
                if (strokeState.e != strokeColors) {
                    strokeState.e = strokeColors;
                    stroke.onStateChange(stroke.getState());
                }
            }
        }
    }
}
