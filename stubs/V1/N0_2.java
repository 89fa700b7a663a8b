// Stand-in for androidx.media3 session MediaControllerImplLegacy.
package V1;

import Q0.B_2;

public class N0_2 {
    public d_2 p;

    /** Its controller info: the player info and the available commands. */
    public static class d_2 {
        public v2_2 a;
        public B_2.a_2 c;
    }
}
