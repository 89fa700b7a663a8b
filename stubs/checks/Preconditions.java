// Stand-in for dagger.hilt.internal.Preconditions.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
