// Stand-in for com.google.android.material.shape.MaterialShapeDrawable: a filled shape with a stroke.
package com.google.android.material.shape;

import androidx.dynamicanimation.animation.SpringForce;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public class MaterialShapeDrawable extends GradientDrawable implements Shapeable {
    public interface OnCornerSizeChangeListener {
    }

    public static final class MaterialShapeDrawableState {
        public int strokeWidth;
        public ColorStateList strokeColor;
    }

    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    public OnCornerSizeChangeListener onCornerSizeChangeListener;
    public ShapeAppearanceModel model;
    public StateListShapeAppearanceModel stateListModel;
    public SpringForce springForce;
    public float elevation;

    /**
     * Only stored; corners never follow the model.
     */
    public MaterialShapeDrawable(ShapeAppearanceModel model) {
        this.model = model;
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        this.model = model;
    }

    public void setStateListShapeAppearanceModel(StateListShapeAppearanceModel model) {
        stateListModel = model;
    }

    public void setCornerSpringForce(SpringForce force) {
        springForce = force;
    }

    /** No overlay colour here. */
    public void initializeElevationOverlay(Context context) {
    }

    /**
     * Stored only; no shadow is drawn.
     */
    public void setElevation(float value) {
        elevation = value;
    }

    /** Applies the stroke of the drawable state. */
    @Override
    public boolean onStateChange(int[] state) {
        setStroke(drawableState.strokeWidth, drawableState.strokeColor);
        return super.onStateChange(state);
    }
}
