package app.hilt;

import android.content.DialogInterface;

import coroutines.CoroutineLauncher;

import lifecycle.LifecycleScopes;

import app.song2.DialogCallback;

/**
 * Starts the confirm task in the fragment's lifecycle scope. The dialog and the pressed button
 * index are ignored, so every button does the same thing.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final FragmentComponent fragment;
    public final DialogCallback callback;

    public ConfirmClickListener(FragmentComponent fragment, DialogCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 3 marks context and start as defaults
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(fragment),
                null,
                null,
                new FragmentComponent.DialogHandler.ConfirmTask(fragment, callback, null),
                3);
    }
}
