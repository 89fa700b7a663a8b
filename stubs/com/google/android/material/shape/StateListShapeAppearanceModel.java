// Stand-in for com.google.android.material.shape.StateListShapeAppearanceModel.
package com.google.android.material.shape;

public class StateListShapeAppearanceModel {
}
