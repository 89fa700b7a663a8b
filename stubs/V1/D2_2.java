// Stand-in for androidx.media3 session SessionResult (a the result code).
package V1;

public final class D2_2 {
    public final int a;

    public D2_2(int resultCode) {
        this.a = resultCode;
    }
}
