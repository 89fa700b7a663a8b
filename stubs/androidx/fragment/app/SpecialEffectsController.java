// Stand-in for androidx.fragment SpecialEffectsController: a ends an operation by giving its fragment's view the final state.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class SpecialEffectsController {
    public final ViewGroup container;

    public SpecialEffectsController(ViewGroup container) {
        this.container = container;
    }

    /** applyContainerChangesToOperation. */
    public void a(Operation operation) {
        if (!operation.isAwaitingContainerChanges) {
            return;
        }
        View view = operation.fragment.getView();
        if (operation.finalState == Operation.REMOVED) {
            // The view is removed from this container here; AndroidX removes it from whatever
            // parent it currently has.
            container.removeView(view);
        } else {
            if (view.getParent() == null) {
                container.addView(view);
            }
            view.setVisibility(operation.finalState);
        }
        operation.isAwaitingContainerChanges = false;
    }

    /** finalState: a View visibility, or REMOVED. */
    public static class Operation {
        public static final int REMOVED = -1;
        public final int finalState;
        public final Fragment fragment;
        public boolean isAwaitingContainerChanges = true;

        public Operation(int finalState, Fragment fragment) {
            this.finalState = finalState;
            this.fragment = fragment;
        }
    }
}
