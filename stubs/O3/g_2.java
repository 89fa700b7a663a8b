// Stand-in for Material's MaterialShapeDrawable.
package O3;

public class g_2 {
    public interface d_2 {
    }
}
