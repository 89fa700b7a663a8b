/*
 * Runs as a coroutine body that keeps its own resume point in label: it asks the lyric service,
 * saves the returned text on the IO dispatcher, then hands the saved file to the lyric view on its
 * UI thread. Each suspending call stores the next label before it starts, so a resumed
 * invokeSuspend skips to the block that waits for that call's result.
 */
package me.wcy.music.main.playing;

import java.io.File;
import java.util.concurrent.CancellationException;

import androidx.media3.common.MediaItem;
import app.lyrics.SaveLrcFileContinuation;
import app.media.internal.ServiceTaskRunnable;
import app.song2.LyricData;
import me.wcy.lrcview.LrcView;
import music.api.MusicApi;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Downloads an online song's lyrics from the server, saves them as the song's .lrc file and shows them; a failure
 * shows "歌词加载失败".
 */
public final class LyricLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaItem song;
    public final PlayingActivity activity;
    /**
     * 0 before the lyric request, 1 while awaiting it, 2 while awaiting the save.
     */
    private int label;

    public LyricLoadTask(MediaItem song, PlayingActivity activity, Continuation $completion) {
        super(2, (Continuation) $completion);
        this.song = song;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new LyricLoadTask(this.song, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((LyricLoadTask) (Continuation) create(scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        LrcView lrcView = activity.getBinding().lyricsView;
        try {
            // A failed resume throws here, inside the try, so it also ends in the failure label.
            ResultKt.throwOnFailure($result);
            if (label == 0) {
                label = 1;
                // A media id that is not a number fails the parse and ends the same way.
                $result = MusicApi.ApiHolder.getService().getLyric(Long.parseLong(song.mediaId), this);
                if ($result == suspended) {
                    return suspended;
                }
            }
            // Reached either by falling through when the request returned at once, or by resuming
            // with label 1; in both cases $result holds the response.
            if (label == 1) {
                LyricData data = (LyricData) $result;
                String text = data.getLrc() == null ? null : data.getLrc().getLyric();
                // A non-200 code, or missing or empty text, is turned into an exception so it
                // shares the failure path.
                if (data.getCode() != 200 || text == null || text.isEmpty()) {
                    throw new IllegalStateException("no lyrics for " + song.mediaId);
                }
                label = 2;
                $result = BuildersKt.withContext(Dispatchers.getIO(), new SaveLrcFileContinuation(song, text, null), this);
                if ($result == suspended) {
                    return suspended;
                }
            }
            lrcView.runOnUi(new ServiceTaskRunnable(lrcView, 9, (File) $result));
        } catch (CancellationException e) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of showing a
            // lyric failure.
            throw e;
        } catch (Exception e) {
            lrcView.setLabel("歌词加载失败");
        }
        return Unit.INSTANCE;
    }
}
