// Stand-in for androidx.dynamicanimation.animation.SpringForce.
package t0;

public class h_2 {
}
