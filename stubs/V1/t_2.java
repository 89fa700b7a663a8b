// Stand-in for androidx.media3 MediaController.
package V1;

public class t_2 {
    public boolean released;

    public void R0() {
        released = true;
    }
}
