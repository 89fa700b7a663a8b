// Stand-in for androidx.glance.layout.PaddingDimension (a dp value).
package app.layout;

public final class u_2 {
    public final float a;

    public u_2(float dp, int defaults) {
        this.a = dp;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "PaddingDimension(dp=" + a + ")";
    }
}
