// Stand-in for com.google.android.material.shape.StateListShapeAppearanceModel.
package O3;

public class s_2 {
}
