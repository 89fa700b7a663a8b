// Stand-in for androidx.glance.layout.PaddingDimension (a dp value).
package androidx.glance.layout;

public final class PaddingDimension {
    public final float dp;

    public PaddingDimension(float dp, int defaults) {
        this.dp = dp;
    }

    /**
     * Only dp is compared; Glance also compares resource ids.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingDimension && ((PaddingDimension) other).dp == dp;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dp);
    }

    @Override
    public String toString() {
        return "PaddingDimension(dp=" + dp + ")";
    }
}
