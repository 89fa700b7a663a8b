/*
 * A suspend lambda written out by hand. create makes a fresh copy bound to a new continuation,
 * invoke creates that copy and starts it, and invokeSuspend runs the loop. It keeps no resume
 * label, so each resume after the delay re-enters invokeSuspend from the top and the loop simply
 * continues.
 */
package karaoke;

import androidx.media3.exoplayer.ExoPlayerImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

import me.wcy.music.main.playing.KaraokeActivity;

/**
 * Every 100 ms moves the lyrics view to the accompaniment player's position, until cancelled.
 */
public final class LyricsSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KaraokeActivity activity;

    public LyricsSyncCoroutine(KaraokeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LyricsSyncCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LyricsSyncCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // When the coroutine is cancelled, delay resumes with a failure and this call rethrows it,
        // which is how cancellation ends the loop.
        ResultKt.throwOnFailure(result);
        while (true) {
            ExoPlayerImpl player = activity.player;
            // If there is no player yet, this tick is skipped and the loop keeps polling.
            if (player != null) {
                activity.getBinding().lyricsView.updateTime(player.getCurrentPosition());
            }
            if (DelayKt.delay(100L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
