// Stand-in for androidx.media3 session MediaControllerImplBase.
package V1;

public class D0_2 {
    public v2_2 E;
    public v2_2 playerInfo;
    public v2_2.a_2 bundlingExclusions;

    public void m1(v2_2 info, v2_2.a_2 exclusions) {
        playerInfo = info;
        bundlingExclusions = exclusions;
        if (E == info) {
            E = null;
        }
    }
}
