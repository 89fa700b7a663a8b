// Stand-in for androidx.media3 AudioAttributes.
package Q0;

public final class d_2 {
    public static final d_2 DEFAULT = new d_2(0, 0, 1, 1, 0, false);
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final boolean f;

    public d_2(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, boolean isContentSpatialized) {
        this.a = contentType;
        this.b = flags;
        this.c = usage;
        this.d = allowedCapturePolicy;
        this.e = spatializationBehavior;
        this.f = isContentSpatialized;
    }
}
