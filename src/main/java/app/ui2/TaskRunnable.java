/*
 * Bundles several unrelated tasks into one Runnable, with the action code choosing which one runs
 * against target. The tasks cover a karaoke microphone loopback loop, frame scheduling, audio
 * session creation for a player, a session timeout check, profile installation, and loading emoji
 * font metadata. The rest restore a fragment view's saved state, send a camera close notification,
 * and release a surface. Codes 0 to 7 are matched exactly, and every other code releases a
 * SurfaceOutput.
 */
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
import app.metadata.MetadataReader;
import app.render.RenderScheduler;
import app.session.SessionTimer;
import app.session.SessionWatcher;
import app.surface.SurfaceOutput;
import app.typeface.FontFileUtils;
import app.typeface.TypefaceFactory;
import me.wcy.music.main.playing.KaraokeActivity;

import java.nio.MappedByteBuffer;

public final class TaskRunnable implements Runnable {
    public final int action;
    /**
     * Must match the action code's expected type; the cast happens when run is called, not at
     * construction.
     */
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
                // One 1024-sample buffer is reused for every read, so each write sends only the
                // first read samples.
                short[] buffer = new short[1024];
                AudioRecord audioRecord = karaokeActivity.audioRecord;
                if (audioRecord != null) {
                    // Loop microphone input back to the output track while the mic is on.
                    while (karaokeActivity.running) {
                        // The loop ends only when running turns false, and that flag is checked
                        // once per read.
                        int read = audioRecord.read(buffer, 0, buffer.length);
                        // Zero or negative counts, and reads made while the mic is off, drop the
                        // chunk but keep the loop reading.
                        if (read > 0 && karaokeActivity.micEnabled) {
                            AudioTrack audioTrack = karaokeActivity.audioTrack;
                            if (audioTrack != null) {
                                // Blocking, so this thread waits until the track accepts the
                                // samples.
                                audioTrack.write(buffer, 0, read, AudioTrack.WRITE_BLOCKING);
                            }
                        }
                    }
                    return;
                }
                return;
            case 1:
                ((RenderScheduler) this.target).scheduleFrame();
                return;
            case 2:
                ExoPlayerImpl player = (ExoPlayerImpl) this.target;
                player.getClass();
                // A fresh audio session ID from the AudioManager is stored in the player's session
                // ID state.
                Integer sessionId = AudioServices.getAudioManager(player.applicationContext).generateAudioSessionId();
                player.audioSessionIdState.c(sessionId);
                return;
            case 3:
                SessionTimer sessionTimer = (SessionTimer) this.target;
                long elapsed = sessionTimer.elapsed;
                // Once elapsed reaches 300000, the watcher is marked expired and the count
                // restarts at 0; below that the task does nothing.
                if (elapsed >= 300000L) {
                    SessionWatcher.Ticker ticker = (SessionWatcher.Ticker) sessionTimer.task;
                    ticker.outer.expired = true;
                    sessionTimer.elapsed = 0L;
                    return;
                }
                return;
            case 4:
                InstallResultCallback installCallback = new InstallResultCallback();
                androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback diagnostics = androidx.profileinstaller.ProfileInstaller.EMPTY_DIAGNOSTICS;
                // target is used as the Context for writing the profile, and the library's empty
                // diagnostics callback is passed.
                androidx.profileinstaller.ProfileInstaller.writeProfile((Context) this.target, installCallback, diagnostics, false);
                return;
            case 5:
                androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader loadTask = (androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                // If the loader callback is already gone, the load is skipped; the check is made
                // under the lock.
                synchronized (loadTask.mLock) {
                    if (loadTask.mCallback == null) {
                        return;
                    }
                }
                try {
                    FontResult fontInfo = loadTask.retrieveFontInfo();
                    int statusCode = fontInfo.statusCode;
                    if (statusCode == 2) {
                        synchronized (loadTask.mLock) {
                        }
                    }
                    // Any non-zero status, including 2, is raised as an exception and reaches
                    // onFailed below.
                    if (statusCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }
                    androidx.emoji2.text.MetadataRepo metadataRepo;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper fontProvider = loadTask.mFontProviderHelper;
                        Context context = loadTask.mContext;
                        fontProvider.getClass();
                        FontResult[] fonts = {fontInfo};
                        // Both the typeface and the mapped font file are required; either being
                        // null fails the load.
                        Typeface typeface = TypefaceFactory.impl.createTypeface(context, fonts, 0);
                        MappedByteBuffer fontBuffer = FontFileUtils.mapFontFile(loadTask.mContext, fontInfo.uri);
                        if (fontBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            // Trace sections end in reverse order: the inner finally ends the
                            // MetadataRepo section before the outer one ends buildTypeface, even
                            // when reading throws.
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.MetadataRepo(typeface, MetadataReader.read(fontBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (loadTask.mLock) {
                        // Read again under the lock rather than reused from the first check; if it
                        // is null now, the built repo is not delivered.
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback initCallback = loadTask.mCallback;
                        if (initCallback != null) {
                            initCallback.onLoaded(metadataRepo);
                        }
                    }
                    // cleanUp() runs on both the success path and the failure path.
                    loadTask.cleanUp();
                } catch (Throwable th) {
                    // Failures anywhere above, including one thrown from onLoaded, land here and
                    // are reported through onFailed when a callback is still set.
                    synchronized (loadTask.mLock) {
                        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback initCallback2 = loadTask.mCallback;
                        if (initCallback2 != null) {
                            initCallback2.onFailed(th);
                        }
                    }
                    loadTask.cleanUp();
                }
                return;
            case 6:
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.target;
                FragmentViewLifecycleOwner viewLifecycleOwner = fragment.mViewLifecycleOwner;
                Bundle savedState = fragment.mSavedViewRegistryState;
                // The saved registry state is handed to the view lifecycle owner and then nulled,
                // so it is not applied a second time.
                viewLifecycleOwner.performRestore(savedState);
                fragment.mSavedViewRegistryState = null;
                return;
            case 7:
                ((CameraSession.Listener) this.target).notifyClosed();
                return;
            default:
                SurfaceOutput surfaceOutput = (SurfaceOutput) this.target;
                Surface surface = surfaceOutput.surface;
                // Listeners hear about the release only when a Surface exists, and before anything
                // is released.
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
                // Both fields are nulled afterwards, so a second run finds no surface, notifies no
                // one and releases nothing.
                surfaceOutput.surfaceTexture = null;
                surfaceOutput.surface = null;
                return;
        }
    }
}
