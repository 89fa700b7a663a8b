package shared;

/** kotlin.collections.copyInto in the argument order its callers use (with the $default masks: bit 2 destination offset 0). */
public final class StdlibFunctions {
    public static void copyInto(int destOffset, int start, int end, Object[] src, Object[] dst) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    public static void copyIntoDefaults(int destOffset, int end, int mask, Object[] src, Object[] dst) {
        System.arraycopy(src, 0, dst, (mask & 2) != 0 ? 0 : destOffset, end);
    }

    public static void copyIntsInto(int destOffset, int start, int[] src, int[] dst, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    public static void copyIntsIntoDefaults(int end, int mask, int[] src, int[] dst) {
        System.arraycopy(src, 0, dst, 0, end);
    }
}
