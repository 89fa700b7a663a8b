/*
 * Defines the three play modes as subclasses, each exposing one shared instance, so the controller
 * compares modes by reference.
 */
package app.state;

/**
 * The play modes, each a shared instance pairing a position index with a title string
 * resource. Indices are Loop 0, Shuffle 1, Single 2, independent of declaration order.
 */
public abstract class PlayMode {
    public final int index;
    public final int titleRes;

    /**
     * Modes built through these public constructors are distinct objects, so a reference check
     * against a shared instance fails for them.
     */
    public PlayMode(int index, int titleRes) {
        this.index = index;
        this.titleRes = titleRes;
    }

    public static final class Shuffle extends PlayMode {
        // string resource for the option title
        public static final Shuffle instance = new Shuffle(1, 2131886402);

        public Shuffle(int index, int titleRes) {
            super(index, titleRes);
        }
    }

    public static final class Loop extends PlayMode {
        public static final Loop instance = new Loop(0, 2131886401);

        public Loop(int index, int titleRes) {
            super(index, titleRes);
        }
    }

    public static final class Single extends PlayMode {
        public static final Single instance = new Single(2, 2131886403);

        public Single(int index, int titleRes) {
            super(index, titleRes);
        }
    }
}
