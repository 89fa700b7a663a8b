// Stand-in for androidx.core TraceCompat.
package app.tracing;

public final class TraceHolder {
    public static int TRACE_TAG = 1 << 12;
}
