// Stand-in for androidx.fragment DefaultSpecialEffectsController.
package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * Adds no animations, unlike the library.
 */
public class DefaultSpecialEffectsController extends SpecialEffectsController {
    public DefaultSpecialEffectsController(ViewGroup container) {
        super(container);
    }
}
