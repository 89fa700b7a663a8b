/*
 * Writes a song's lyrics text as a UTF-8 file in the app's external music_lrc directory, creating
 * that directory when needed, and returns the written File. It runs as a coroutine body: invoke
 * calls create for a fresh instance with the same song and text, then runs invokeSuspend once with
 * Unit. The body has no suspension points, so it finishes within that one call.
 */
package app.lyrics;

import kotlin.io.CloseableKt;

import config.RemoteConfigHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import androidx.media3.common.MediaItem;

import androidx.glance.appwidget.MiscUtils;

import song.SongUtils;

import java.io.File;
import java.io.FileOutputStream;

/* compiled from: LrcCache.kt */
@DebugMetadata(c = "me.wcy.music.storage.LrcCache$saveLrcFile$2", f = "LrcCache.kt", l = {}, m = "invokeSuspend")
public final class SaveLrcFileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaItem $song;
    public final String $text;

    public SaveLrcFileContinuation(MediaItem song, String text, Continuation<? super SaveLrcFileContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$song = song;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveLrcFileContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SaveLrcFileContinuation(this.$song, this.$text, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            File externalFilesDir = RemoteConfigHolder.getContext().getExternalFilesDir("music_lrc");
            // getExternalFilesDir returns null when shared storage is unavailable; the path then
            // falls back to an empty string instead of failing here.
            String path = externalFilesDir != null ? externalFilesDir.getPath() : null;
            if (path == null) {
                path = "";
            }
            File directory = new File(path);
            // The result of mkdirs is not checked; if the directory still does not exist, opening
            // the stream below throws.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File lrcFile = new File(path, String.valueOf(SongUtils.getLrcFileName(this.$song)));
            String text = this.$text;
            // The stream is opened without append, so an existing lyrics file for the same song is
            // overwritten.
            FileOutputStream fileOutputStream = new FileOutputStream(lrcFile);
            try {
                MiscUtils.Companion.writeTextToStream(fileOutputStream, text, Charsets.UTF_8);
                CloseableKt.closeFinally(fileOutputStream, null);
                return lrcFile;
            } catch (Throwable e1) {
                try {
                    throw e1;
                } finally {
                    // closeFinally closes the stream and attaches any close failure to e1 as
                    // suppressed, so e1 is what propagates.
                    CloseableKt.closeFinally(fileOutputStream, e1);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
