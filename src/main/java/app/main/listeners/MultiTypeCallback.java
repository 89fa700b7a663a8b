/*
 * Another multi-interface callback whose behaviour depends on type in onRender and onAction and is
 * the same for every type elsewhere. It sets media items from a list target and scores codecs
 * against a format. It handles a legacy session request either through a helper or by pausing the
 * player, opens a preference's summary as a URL, notifies player listeners, and updates a
 * controller's session activity intent.
 */
package app.main.listeners;

import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.PlaybackException;

import app.media.internal.Util;

import androidx.media3.session.MediaControllerImplBase;
import androidx.media3.session.MediaSessionLegacyStub;
import androidx.media3.session.MediaControllerStub;
import androidx.media3.session.PlayerWrapper;

import app.media.internal.ListenerGroup;

import androidx.media3.exoplayer.PlaybackInfo;

import com.google.common.collect.ImmutableList;

import android.app.PendingIntent;
import android.os.Looper;

import androidx.preference.Preference;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;
import java.util.Objects;

import me.wcy.music.main.AboutActivity;

import session.SessionContext;
import session.SessionDispatcher;
import session.SessionHandler;

public final class MultiTypeCallback
        implements Preference.OnPreferenceClickListener,
        ListenerGroup.Event,
        MediaControllerStub.ControllerTask,
        MediaSessionLegacyStub.SessionTask,
        SessionDispatcher.SessionTask, MediaCodecUtil.ScoreProvider
{
    /**
     * Consulted only by onRender and onAction; the PendingIntent constructor forces it to 2.
     */
    public final int type;
    public final Object target;

    public MultiTypeCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public MultiTypeCallback(int type, PendingIntent sessionActivity){
        // Sets type to 2 whatever is passed, and both switches send 2 to their default branch.
        this.type = 2;
        this.target = sessionActivity;
    }

    @Override
    public Object onRender(SessionHandler owner, SessionContext.ControllerEntry controller, int position){
        // Type 4 reads the target as an ImmutableList and every other type reads it as a List. Both
        // are then passed on as ImmutableList.
        switch (this.type) {
            case 4:
                return owner.setMediaItems(controller, (ImmutableList) target);

            default:
                return owner.setMediaItems(controller, (ImmutableList)(List)target);

        }

    }

    @Override
    public int getScore(Object o){
        var codecInfo = (MediaCodecInfo) o;
        var format = (Format) target;
        var sampleMimeType = format.sampleMimeType;
        var mimeType = codecInfo.mimeType;
        // A codec matches when its MIME type equals the format's sample MIME type or its alternative MIME type.
        // It must also pass both checks below to score 1; otherwise it scores 0.
        var matches = mimeType.equals(sampleMimeType) || mimeType.equals(MediaCodecUtil.getAlternativeCodecMimeType(format));
        // For example, a codec with the same MIME type that fails the bit depth check still scores
        // 0; there is no partial score.
        if (!matches || !codecInfo.isCodecProfileAndLevelSupported(format, false) || !codecInfo.isCompressedAudioBitDepthSupported(format)) {
            return 0;
        }
        return 1;

    }

    @Override
    public void run(SessionContext.ControllerEntry controller){
        var player = (MediaSessionLegacyStub) target;
        var owner = player.sessionImpl;
        // playerWrapper may be null: the first check receives it as it is, while the pause branch
        // tests for null.
        PlayerWrapper session = owner.playerWrapper;
        // The first branch runs when the helper check on the wrapper and the session's
        // playIfSuppressed setting passes. Otherwise the player is paused, but only if it exists
        // and command 1 is available.
        if (Util.P(session, owner.playIfSuppressed)) {
            Util.z(session);
        }
        else if (session != null && session.isCommandAvailable(1)) {
            session.pause();
        }
    }

    @Override
    public void onPreferenceClick(Preference it){
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A null summary turns into the string "null" rather than throwing.
        var summary = String.valueOf(it.getSummary());
        ((AboutActivity.AboutFragment) target).openUrl(summary);
    }

    @Override
    public void onAction(Object o) {
        var listener = (Player.Listener) o;
        switch (this.type) {
            case 1:
                // Type 1 forwards the target as a playback error.
                listener.onPlayerError((PlaybackException) target);
                break;
            case 6:
                // Type 6 passes the playback state and the play-when-ready flag from the playback
                // info.
                var state = (PlaybackInfo) target;
                var flag = state.playWhenReady;
                listener.W(state.playbackState, flag);
                break;
            default:
                // Every other type, including 2, expects the player's component listener and
                // reports its owning player's current media metadata.
                var source = (ExoPlayerImpl.ComponentListener) target;
                listener.onMediaMetadataChanged(source.this$0.mediaMetadata);
        }
    }

    @Override
    public void run(MediaControllerImplBase controllerImpl) {
        // Nothing changes while the controller is disconnected.
        if (controllerImpl.isConnected()) {
            PendingIntent current = controllerImpl.sessionActivity;
            var sessionActivity = (PendingIntent) target;
            // The controller is updated only when the intent differs, so setting the same intent
            // again does nothing.
            if (!Objects.equals(current, sessionActivity)) {
                controllerImpl.sessionActivity = sessionActivity;
                var instance = controllerImpl.getInstance();
                // Asserts that this runs on the controller's application looper.
                app.media.internal.ArgumentChecks.checkState(Looper.myLooper() == instance.applicationHandler.getLooper());
                instance.listener.getClass();
            }
        }
    }
}
