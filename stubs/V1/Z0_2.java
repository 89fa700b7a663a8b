// Stand-in for androidx.media3 session MediaLibrarySessionImpl.
package V1;

public class Z0_2 extends s1_2 {
}
