// Stands in for zbar's QRUtils singleton.
package J2;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 d() {
        return INSTANCE;
    }
}
