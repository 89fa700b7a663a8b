// Stand-in for com.google.android.material.shape.Shapeable.
package O3;

public interface n_2 {
    void setShapeAppearanceModel(j_2 model);
}
