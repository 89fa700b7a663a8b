package app.ui2;

import androidx.media3.exoplayer.ExoPlayerImpl;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Trace;
import android.view.Surface;

import androidx.fragment.app.FragmentViewLifecycleOwner;

import app.audio.AudioServices;
import app.camera.CameraSession;
import app.fonts.FontResult;
import app.install.InstallResultCallback;
import app.logging.LogTags;
import app.metadata.MetadataReader;
import app.render.RenderScheduler;
import app.session.SessionTimer;
import app.session.SessionWatcher;
import app.surface.SurfaceOutput;
import app.tracing.TraceHolder;
import app.typeface.FontFileUtils;
import app.typeface.TypefaceFactory;
import me.wcy.music.main.playing.KaraokeActivity;

import java.nio.MappedByteBuffer;

/**
 * The action code picks both the behaviour and the expected target type. A target of the wrong
 * type fails with ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int action;
    public final Object target;

    public TaskRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                KaraokeActivity karaokeActivity = (KaraokeActivity) this.target;
                // One 1024-sample buffer is reused for every read.
                short[] buffer = new short[1024];
                AudioRecord audioRecord = karaokeActivity.audioRecord;
                if (audioRecord != null) {
                    // Loop microphone input back to the output track while the mic is on.
                    while (karaokeActivity.running) {
                        int read = audioRecord.read(buffer, 0, buffer.length);
                        // Only positive counts are written, so zero and negative error results are
                        // dropped. Reads continue while muted, and the data is discarded.
                        if (read > 0 && karaokeActivity.micEnabled) {
                            AudioTrack audioTrack = karaokeActivity.audioTrack;
                            if (audioTrack != null) {
                                // Mode 0 is WRITE_BLOCKING, so this thread waits until the track
                                // accepts the samples.
                                audioTrack.write(buffer, 0, read, 0);
                            }
                        }
                    }
                    // The loop ends only when running turns false. Without a recorder nothing runs
                    // at all.
                    return;
                }
                return;
            case 1:
                ((RenderScheduler) this.target).scheduleFrame();
                return;
            case 2:
                ExoPlayerImpl player = (ExoPlayerImpl) this.target;
                player.getClass();
                String tag = LogTags.TAG;
                // A fresh session id is generated from the platform AudioManager each time this
                // runs.
                Integer sessionId = AudioServices.getAudioManager(player.applicationContext).generateAudioSessionId();
                player.audioSessionIdState.c(sessionId);
                return;
            case 3:
                SessionTimer sessionTimer = (SessionTimer) this.target;
                long elapsed = sessionTimer.elapsed;
                // Expiry is flagged once elapsed reaches 300000. Elapsed is reset only then, so
                // counting starts again from 0.
                if (elapsed >= 300000L) {
                    SessionWatcher.Ticker ticker = (SessionWatcher.Ticker) sessionTimer.task;
                    ticker.outer.expired = true;
                    sessionTimer.elapsed = 0L;
                    return;
                }
                return;
            case 4:
                InstallResultCallback installCallback = new InstallResultCallback();
                androidx.profileinstaller.c_2.c_3 diagnostics = androidx.profileinstaller.c_2.a;
                androidx.profileinstaller.c_2.b((Context) this.target, installCallback, diagnostics, false);
                return;
            case 5:
                androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader loadTask = (androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                synchronized (loadTask.d) {
                    // Loading is skipped entirely when this field is already null at the start.
                    if (loadTask.h == null) {
                        return;
                    }
                }
                try {
                    FontResult fetchFonts = loadTask.d();
                    int statusCode = fetchFonts.statusCode;
                    if (statusCode == 2) {
                        synchronized (loadTask.d) {
                        }
                    }
                    // A nonzero status throws into the catch below, which reports the failure
                    // through the same lock.
                    if (statusCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }
                    androidx.emoji2.text.m_2 metadataRepo;
                    try {
                        int buildTraceTag = TraceHolder.TRACE_TAG;
                        // The sections are nested and each is closed in a finally block, so trace
                        // begin and end stay balanced even on failure.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper fontProvider = loadTask.c;
                        Context context = loadTask.a;
                        fontProvider.getClass();
                        FontResult[] fonts = {fetchFonts};
                        Typeface createTypeface = TypefaceFactory.impl.createTypeface(context, fonts, 0);
                        MappedByteBuffer mapFontFile = FontFileUtils.mapFontFile(loadTask.a, fetchFonts.uri);
                        // Both the typeface and the mapped file are required. Either one missing
                        // counts as a failure.
                        if (mapFontFile == null || createTypeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.m_2(createTypeface, MetadataReader.read(mapFontFile));
                        } finally {
                            int createTraceTag = TraceHolder.TRACE_TAG;
                            Trace.endSection();
                        }
                    } finally {
                        int endTraceTag = TraceHolder.TRACE_TAG;
                        Trace.endSection();
                    }
                    // The callback field is read under the same lock as the early check.
                    synchronized (loadTask.d) {
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback initCallback = loadTask.h;
                        if (initCallback != null) {
                            initCallback.b(metadataRepo);
                        }
                    }
                    // b() runs on both the success path and the failure path.
                    loadTask.b();
                } catch (Throwable th) {
                    synchronized (loadTask.d) {
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback initCallback2 = loadTask.h;
                        if (initCallback2 != null) {
                            initCallback2.onFailed(th);
                        }
                    }
                    loadTask.b();
                }
                return;
            case 6:
                androidx.fragment.app.Fragment fragmentStateManager = (androidx.fragment.app.Fragment) this.target;
                FragmentViewLifecycleOwner fragment = fragmentStateManager.mViewLifecycleOwner;
                // The saved state is cleared after it is applied, so it is restored only once.
                Bundle savedState = fragmentStateManager.mSavedViewRegistryState;
                fragment.performRestore(savedState);
                fragmentStateManager.mSavedViewRegistryState = null;
                return;
            case 7:
                ((CameraSession.Listener) this.target).notifyClosed();
                return;
            default:
                SurfaceOutput surfaceOutput = (SurfaceOutput) this.target;
                Surface surface = surfaceOutput.surface;
                // Listeners are told about the release only when a surface existed.
                if (surface != null) {
                    for (SurfaceOutput.Listener listener : surfaceOutput.listeners) {
                        listener.onReleased();
                    }
                }
                SurfaceTexture surfaceTexture = surfaceOutput.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // The fields are nulled after release, so running this again releases nothing
                // twice.
                surfaceOutput.surfaceTexture = null;
                surfaceOutput.surface = null;
                return;
        }
    }
}
