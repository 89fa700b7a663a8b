/*
 * Turns a MaterialButton's look settings, held in public fields, into one drawable stack: a
 * RippleDrawable whose content is an InsetDrawable around a LayerDrawable of a stroke layer and a
 * background layer, with a white mask of the same shape. updateBackground() builds the whole stack
 * from the fields and installs it on the button. updateButtonShape() and updateStroke() later push
 * shape or stroke changes into the existing layers, which they find through
 * getMaterialShapeDrawable(), and do nothing before the first build. setVerticalInsets() changes
 * the insets and rebuilds.
 */
package com.google.android.material.button;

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

import androidx.dynamicanimation.animation.SpringForce;

/**
 * Builds the layered ripple background of a {@link MaterialButton}.
 */
public final class MaterialButtonHelper {
    /**
     * The state-list model and the spring force are optional and reapplied to every layer in place
     * of or on top of the shape model.
     */
    public final MaterialButton materialButton;
    public StateListShapeAppearanceModel stateListShapeAppearanceModel;
    /**
     * Base shape for every layer and the mask; the constructor sets it, and updateButtonShape()
     * pushes changes into built layers.
     */
    public ShapeAppearanceModel shapeAppearanceModel;
    public SpringForce cornerSpringForce;

    public int cornerRadius;
    /**
     * Applied only to the background layer, and only in updateBackground(), so a new value shows
     * after the next rebuild.
     */
    public int elevation;

    /**
     * Used by both layers: the background layer strokes in strokeColor, the stroke layer in
     * colorSurface or transparent.
     */
    public int strokeWidth;
    public ColorStateList strokeColor;
    /**
     * Tint list of the background layer; backgroundTintMode is applied on top only when it is
     * non-null.
     */
    public ColorStateList backgroundTint;

    public PorterDuff.Mode backgroundTintMode;

    /**
     * Passed through RippleUtils.sanitizeRippleDrawableColor and read only when the ripple is
     * rebuilt.
     */
    public ColorStateList rippleColor;
    public boolean checkable;
    public MaterialShapeDrawable.OnCornerSizeChangeListener onCornerSizeChangeListener;
    /**
     * When true, the stroke layer draws its stroke in the theme's colorSurface; when false, that
     * stroke is transparent.
     */
    public boolean shouldDrawSurfaceColorStroke = false;
    public boolean backgroundOverwritten = false;
    public boolean cornerRadiusSet = false;
    public boolean toggleCheckedStateOnClick = true;
    /**
     * Only the top and bottom insets change through setVerticalInsets(); all four are read when
     * the background is rebuilt.
     */
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;

    public MaterialShapeDrawable maskDrawable;
    /**
     * Null until the first updateBackground(); every lookup of the layers starts from it.
     */
    public RippleDrawable rippleDrawable;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel model) {
        this.materialButton = button;
        this.shapeAppearanceModel = model;
    }

    // stroke layer is layer 0, background layer is layer 1
    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean stroke) {
        // Returns null until updateBackground() has built rippleDrawable. The casts assume the
        // layout updateBackground() builds: layer 0 of rippleDrawable is an InsetDrawable wrapping
        // a two-layer LayerDrawable.
        LayerDrawable rd = rippleDrawable;
        // A built ripple has the inset content as layer 0 and the mask as layer 1, so this holds
        // after any rebuild.
        if (rd != null && rd.getNumberOfLayers() > 0) {
            InsetDrawable insetDrawable = (InsetDrawable) (rippleDrawable.getDrawable(0));
            LayerDrawable layerDrawable = (LayerDrawable) (insetDrawable.getDrawable());
            return (MaterialShapeDrawable) (layerDrawable.getDrawable(stroke ? 0 : 1));
        }
        return null;
    }

    /**
     * Moves the top and bottom insets and shifts padding by the same amount so the content keeps
     * its place. For example, if the top inset changes from 6 to 10, the top padding grows by 4.
     */
    public final void setVerticalInsets(int top, int bottom) {
        final MaterialButton button = this.materialButton;
        // All four paddings are read before the insets change, so the deltas below start from the
        // button's padding on entry.
        int pSDL = button.getPaddingStart();
        int pTop = button.getPaddingTop();
        int pSDR = button.getPaddingEnd();
        int pBottom = button.getPaddingBottom();

        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;

        this.insetBottom = bottom;
        this.insetTop = top;
        // While backgroundOverwritten is set, only the fields are updated and the current drawable
        // keeps its old insets.
        if (!backgroundOverwritten)
            updateBackground();

        // Start and end padding are put back unchanged. The bottom moves with its inset, so an
        // inset going from 6 to 2 takes 4 off the bottom padding.
        button.setPaddingRelative(pSDL, pTop + top - oldInsetTop, pSDR, pBottom + bottom - oldInsetBottom);
    }

    /**
     * Rebuilds the whole background from the shape model. The stroke layer goes first and the
     * background second, which is the order getMaterialShapeDrawable() relies on.
     */
    public final void updateBackground() {
        final MaterialButton button = this.materialButton;

        // Every rebuild creates new layers, so anything set directly on the old ones is lost
        // unless a field here holds it.
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        if (stateListShapeAppearanceModel != null)
            backgroundDrawable.setStateListShapeAppearanceModel(stateListShapeAppearanceModel);

        if (cornerSpringForce != null)
            backgroundDrawable.setCornerSpringForce(cornerSpringForce);
        if (onCornerSizeChangeListener != null) {
            backgroundDrawable.onCornerSizeChangeListener = onCornerSizeChangeListener;
        }
        backgroundDrawable.initializeElevationOverlay(button.getContext());
        backgroundDrawable.setTintList(backgroundTint);
        if (backgroundTintMode != null) {
            backgroundDrawable.setTintMode(backgroundTintMode);
        }

        // stroke width and color; the state is refreshed only when the color changes
        backgroundDrawable.drawableState.strokeWidth = strokeWidth;
        // Writing drawableState directly does not redraw, hence the explicit invalidate.
        backgroundDrawable.invalidateSelf();
        MaterialShapeDrawable.MaterialShapeDrawableState backgroundState = backgroundDrawable.drawableState;
        // This compares references, so an equal but distinct ColorStateList still triggers
        // onStateChange.
        if (backgroundState.strokeColor != strokeColor) {
            backgroundState.strokeColor = strokeColor;
            // Lets the drawable recompute its colors for its current state after the new stroke
            // list is in place.
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }

        // The stroke layer is a second shape with the same models, drawn under the background
        // layer.
        MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        if (stateListShapeAppearanceModel != null)
            strokeDrawable.setStateListShapeAppearanceModel(stateListShapeAppearanceModel);

        if (cornerSpringForce != null)
            strokeDrawable.setCornerSpringForce(cornerSpringForce);
        // The fill is transparent so that this layer shows only its stroke.
        strokeDrawable.setTint(Color.TRANSPARENT);

        // 0 is fully transparent, so without shouldDrawSurfaceColorStroke this layer draws nothing
        // visible.
        int strokeColor = 0;
        // From here on, strokeColor is the local int, shadowing the field.
        if (shouldDrawSurfaceColorStroke)
            strokeColor = MaterialColors.getColor(button, me.wcy.music.R.attr.colorSurface);

        strokeDrawable.drawableState.strokeWidth = strokeWidth;
        strokeDrawable.invalidateSelf();
        // ColorStateList.valueOf gives one color for every state.
        ColorStateList strokeColors = ColorStateList.valueOf(strokeColor);
        MaterialShapeDrawable.MaterialShapeDrawableState strokeState = strokeDrawable.drawableState;
        if (strokeState.strokeColor != strokeColors) {
            strokeState.strokeColor = strokeColors;
            strokeDrawable.onStateChange(strokeDrawable.getState());
        }
        // The mask is rebuilt with the same models, so the ripple is clipped to the button's
        // shape.
        maskDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        if (stateListShapeAppearanceModel != null)
            maskDrawable.setStateListShapeAppearanceModel(stateListShapeAppearanceModel);
        if (cornerSpringForce != null) {
            maskDrawable.setCornerSpringForce(cornerSpringForce);
        }
        // The mask is opaque white so the ripple covers the full shape.
        maskDrawable.setTint(Color.WHITE);

        ColorStateList sanitizedRippleColor = RippleUtils.sanitizeRippleDrawableColor(rippleColor);

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { strokeDrawable, backgroundDrawable });
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);

        // The mask is passed to RippleDrawable unwrapped, so the insets never reach it.
        rippleDrawable = new RippleDrawable(sanitizedRippleColor, insetDrawable, maskDrawable);
        button.setInternalBackground(rippleDrawable);

        // This must come after rippleDrawable is assigned; before that getMaterialShapeDrawable(false)
        // returns null and the elevation would not be applied.
        MaterialShapeDrawable realBackgroundDrawable = getMaterialShapeDrawable(false);
        if (realBackgroundDrawable != null) {
            realBackgroundDrawable.setElevation(elevation);
            // Copies the button's current drawable state, such as pressed or checked, onto the new
            // layer at once instead of waiting for the next state change.
            realBackgroundDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Pushes the current shape onto the existing layers without rebuilding them. Where the
     * state-list model is set it is applied in place of the shape model.
     */
    public final void updateButtonShape() {
        // Null before the first build, in which case both layer updates are skipped.
        MaterialShapeDrawable background = getMaterialShapeDrawable(false);
        if (background != null) {
            if (stateListShapeAppearanceModel != null)
                background.setStateListShapeAppearanceModel(stateListShapeAppearanceModel);
            else
                background.setShapeAppearanceModel(shapeAppearanceModel);
            // A null spring force leaves whatever force the layer already has.
            if (cornerSpringForce != null)
                background.setCornerSpringForce(cornerSpringForce);
        }

        MaterialShapeDrawable stroke = getMaterialShapeDrawable(true);
        if (stroke != null) {
            if (stateListShapeAppearanceModel != null)
                stroke.setStateListShapeAppearanceModel(stateListShapeAppearanceModel);
            else
                stroke.setShapeAppearanceModel(shapeAppearanceModel);
            if (cornerSpringForce != null)
                stroke.setCornerSpringForce(cornerSpringForce);
        }

        Shapeable rippleFront = null;
        // The third layer is preferred when present; otherwise the mask layer is taken as the
        // second.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1)
            rippleFront =
                    (Shapeable) (rippleDrawable.getNumberOfLayers() > 2 ? rippleDrawable.getDrawable(2)
                            : rippleDrawable.getDrawable(1));

        if (rippleFront != null) {
            // Unlike the two layers, this one always takes the plain shape model first and the
            // state-list model on top of it.
            rippleFront.setShapeAppearanceModel(shapeAppearanceModel);
            if (rippleFront instanceof MaterialShapeDrawable) {
                MaterialShapeDrawable msd = (MaterialShapeDrawable) (rippleFront);
                if (stateListShapeAppearanceModel != null)
                    msd.setStateListShapeAppearanceModel(stateListShapeAppearanceModel);
                if (cornerSpringForce != null)
                    msd.setCornerSpringForce(cornerSpringForce);
            }
        }
    }

    /**
     * Updates stroke width and color on the existing layers. The stroke layer is touched only when
     * the background layer exists.
     */
    public final void updateStroke() {
        final MaterialButton button = this.materialButton;
        MaterialShapeDrawable background = getMaterialShapeDrawable(false);
        MaterialShapeDrawable stroke = getMaterialShapeDrawable(true);
        if (background != null) {
            background.drawableState.strokeWidth = strokeWidth;
            background.invalidateSelf();
            MaterialShapeDrawable.MaterialShapeDrawableState backgroundState = background.drawableState;
            if (backgroundState.strokeColor != strokeColor) {
                backgroundState.strokeColor = strokeColor;
                background.onStateChange(background.getState());
            }

            if (stroke != null) {
                // Same color rule as in updateBackground(), so an in-place update and a rebuild
                // give the stroke layer the same color.
                int defaultStrokeColor = Color.TRANSPARENT;
                if (shouldDrawSurfaceColorStroke)
                    defaultStrokeColor = MaterialColors.getColor(button, me.wcy.music.R.attr.colorSurface);
                // The stroke layer takes the same width as the background layer; only the color
                // differs.
                stroke.drawableState.strokeWidth = strokeWidth;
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
