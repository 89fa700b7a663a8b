// Stand-in for com.google.android.material.shape.ShapeAppearanceModel.
package com.google.android.material.shape;

/**
 * Carries no corner or edge settings.
 */
public class ShapeAppearanceModel {
}
