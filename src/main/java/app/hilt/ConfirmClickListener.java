/*
 * On any dialog button press, launches the confirm task for the captured playlist as a coroutine
 * in the fragment's lifecycle scope, using the default context and start mode. Because the job
 * belongs to that scope, it is cancelled when the fragment's lifecycle is destroyed.
 */
package app.hilt;

import android.content.DialogInterface;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import model.PlaylistData;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final MineFragment fragment;
    public final PlaylistData playlist;

    public ConfirmClickListener(MineFragment fragment, PlaylistData playlist) {
        this.fragment = fragment;
        this.playlist = playlist;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // default context and start
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new MineFragment.DialogHandler.ConfirmTask(fragment, playlist, null));
    }
}
