// Stand-in for com.google.android.material.shape.Shapeable.
package com.google.android.material.shape;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
