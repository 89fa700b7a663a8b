// Stand-in for androidx.dynamicanimation.animation.SpringForce.
package androidx.dynamicanimation.animation;

/**
 * Empty, unlike the library class, which holds stiffness and damping.
 */
public class SpringForce {
}
