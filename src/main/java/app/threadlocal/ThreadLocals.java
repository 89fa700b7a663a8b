/*
 * Declares slot index 0 as the default and, when the class loads, fills a local array with four
 * new ThreadLocal instances.
 */
package app.threadlocal;

public final class ThreadLocals {

    public static final int DEFAULT_SLOT = 0;

    static {
        ThreadLocal[] slots = new ThreadLocal[4];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = new ThreadLocal<>();
        }
    }
}
