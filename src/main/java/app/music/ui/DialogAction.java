/*
 * Acts as a no-argument function for a dialog button: it switches on kind and casts target to the
 * type that kind needs.
 */
package app.music.ui;

import android.content.Context;

import app.settings.ApiDomainDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog button's action; kind picks it. Kind 8 opens the API domain setting for the context in
 * target.
 */
public final class DialogAction implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public DialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 8:
                new ApiDomainDialog((Context) target).show();
                return Unit.INSTANCE;
            default:
                // Any other kind throws, so target is used only with kind 8.
                throw new IllegalStateException("unknown dialog action kind " + kind);
        }
    }
}
