/*
 * Runs a follow-up chosen by kind on the target it was built with; the target's class must suit
 * the kind.
 */
package app.playlist.square;

import app.profile.ProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A screen's follow-up after an action; kind picks it. Kind 6 clears the profile screen after sign-out. */
public final class ActionCallback implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            // Kind 6 expects a ProfileFragment and empties its shown profile.
            case 6:
                ((ProfileFragment) target).getViewModel().state.setValue(null);
                return Unit.INSTANCE;
            // Any other kind fails at once.
            default:
                throw new IllegalStateException("unknown action callback kind " + kind);
        }
    }
}
