// Stand-in for a library toggle whose pending state is applied later (origin unknown).
package controls;

public class PendingToggle {
    public boolean applied;

    public void apply(boolean value) {
        this.applied = value;
    }
}
