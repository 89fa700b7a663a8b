// Stand-in for com.google.android.material.shape.ShapeAppearanceModel.
package O3;

public class j_2 {
}
