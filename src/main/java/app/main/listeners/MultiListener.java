/*
 * Adapts one object to several callback interfaces used by settings, window insets, media session
 * dispatch and player listener fan-out. The constructor stores a kind code and a target, and each
 * interface method casts target to the type it expects, so an instance is usable only through the
 * interface it was built for. onAction forwards a stored value to a player listener chosen by
 * kind. run refreshes a connected media controller's extras and resolved button lists, and
 * onApplyWindowInsets turns the selected system insets into view padding.
 */
package app.main.listeners;

import androidx.media3.common.AudioAttributes;
import androidx.media3.session.MediaController;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

import androidx.media3.session.MediaControllerImplBase;
import androidx.media3.session.MediaControllerImplLegacy;
import androidx.media3.session.MediaControllerStub;
import V1.e0_2;
import androidx.media3.session.PlayerInfo;

import androidx.media3.exoplayer.PlaybackInfo;

import analytics.PlaybackAnalytics;

import app.media.internal.ListenerGroup;

import com.google.common.collect.ImmutableList;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.Preference;

import me.wcy.music.R;
import me.wcy.music.main.SettingsActivity;

import session.LibrarySessionHandler;
import session.SessionContext;
import session.SessionDispatcher;
import session.SessionHandler;

/**
 * One class serves several listener interfaces; kind matters only in onAction(), and target is cast
 * differently in each method.
 */
public final class MultiListener implements Preference.OnPreferenceChangeListener, OnApplyWindowInsetsListener, ListenerGroup.Event, MediaControllerStub.ControllerTask, SessionDispatcher.SessionTask,
        androidx.media3.exoplayer.j_2.a_2 {
    /**
     * Selects the branch in onAction; the other methods ignore it.
     */
    public final int kind;
    /**
     * Payload whose runtime type depends on the interface in use: a settings fragment, a session
     * task, a player value, a Bundle or an insets helper.
     */
    public final Object target;

    public MultiListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPreferenceChange(Preference preference, Object newValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preference, "preference");
        // toString() on a null newValue throws NullPointerException; the string is matched through
        // the filter size value and entry arrays to pick the label shown as the summary.
        String value = newValue.toString();
        SettingsActivity.SettingsFragment settingsFragment = (SettingsActivity.SettingsFragment) this.target;
        settingsFragment.filterSizePreference.getValue().setSummary(settingsFragment.getEntryLabel(value, R.array.filter_size_entries, R.array.filter_size_values));
    }

    @Override
    public Object onRender(SessionHandler owner, SessionContext.ControllerEntry entry, int index) {
        LibrarySessionHandler libraryHandler = (LibrarySessionHandler) owner;
        // The row index and controller entry are packed into a task, which is passed with target
        // to SessionDispatcher.V0; that call's result is returned unchanged.
        e0_2 task = new e0_2(index, entry);
        return SessionDispatcher.V0(libraryHandler, entry, index, (SessionDispatcher.SessionTask) this.target, task);
    }

    @Override
    public void onAction(Object listener) {
        // Handled kinds are 2, 3, 4, 5, 8 and 9; all others, including 11, only cast listener to
        // PlaybackAnalytics, which throws if it has another type.
        switch (this.kind) {
            case 2:
                ((Player.Listener) listener).onTrackSelectionParametersChanged((TrackSelectionParameters) this.target);
                break;
            case 3:
                ((Player.Listener) listener).onPlaybackParametersChanged((PlaybackParameters) this.target);
                break;
            case 4:
                Player.Listener playerListener = (Player.Listener) listener;
                // The timeline and its change reason both come from the legacy controller's stored
                // player info.
                PlayerInfo size = ((MediaControllerImplLegacy.ControllerInfo) this.target).playerInfo;
                playerListener.onTimelineChanged(size.timeline, size.timelineChangeReason);
                break;
            case 5:
                ((Player.Listener) listener).onMediaMetadataChanged(((MediaControllerImplLegacy) this.target).controllerInfo.playerInfo.mediaMetadata);
                break;
            case 8:
                ((Player.Listener) listener).onAudioAttributesChanged((AudioAttributes) this.target);
                break;
            case 9:
                ((Player.Listener) listener).onPlayerErrorChanged(((PlaybackInfo) this.target).playbackError);
                break;
            default:
                ((PlaybackAnalytics) listener).getClass();
                break;
        }
    }

    @Override
    public void run(MediaControllerImplBase controllerImpl) {
        Bundle extras;
        // Nothing changes unless the controller is connected.
        if (controllerImpl.isConnected()) {
            // Both resolved lists are captured before they are replaced, so the new results can be
            // compared with them.
            ImmutableList previous = controllerImpl.resolvedMediaButtonPreferences;
            ImmutableList previousDerived = controllerImpl.resolvedCustomLayout;
            extras = (Bundle) this.target;
            // The extras are assigned first because the recomputation of the custom layout reads them.
            controllerImpl.sessionExtras = extras;
            controllerImpl.resolvedMediaButtonPreferences = MediaControllerImplBase.resolveMediaButtonPreferences(controllerImpl.mediaButtonPreferencesOriginal, controllerImpl.customLayoutOriginal, controllerImpl.sessionCommands, controllerImpl.intersectedPlayerCommands, extras);
            // The custom layout is derived from the new media button preferences, so those are recomputed first.
            controllerImpl.resolvedCustomLayout = MediaControllerImplBase.resolveCustomLayout(controllerImpl.resolvedMediaButtonPreferences, controllerImpl.customLayoutOriginal, controllerImpl.sessionExtras, controllerImpl.sessionCommands, controllerImpl.intersectedPlayerCommands);
            // Only a change in the media button preferences is tracked; the result of comparing the custom layout is discarded.
            boolean changed = !controllerImpl.resolvedMediaButtonPreferences.equals(previous);
            controllerImpl.resolvedCustomLayout.equals(previousDerived);
            MediaController instance = controllerImpl.getInstance();
            // Calling getClass() dereferences the controller, which throws NullPointerException if
            // getInstance() returned null.
            instance.getClass();
            // The listener may only be called on the controller's application thread, so a call
            // from any other looper fails this state check.
            app.media.internal.ArgumentChecks.checkState(Looper.myLooper() == instance.applicationHandler.getLooper());
            MediaController.Listener callback = instance.listener;
            // onExtrasChanged() is always called; K() only when the media button preferences changed.
            callback.onExtrasChanged();
            if (changed) {
                callback.K();
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // target is the insets helper whose flags choose which inset types pad its view.
        R7.InsetsPadding insetsHelper = (R7.InsetsPadding) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insetsHelper, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        // Mask bits: navigation bars give 2, IME 8, display cutout 128. Example: the first and last give 130.
        int typeMask = 0;
        if (insetsHelper.navigationBars) {
            typeMask = 2;
        }
        if (insetsHelper.ime) {
            typeMask |= 8;
        }
        if (insetsHelper.displayCutout) {
            typeMask |= 128;
        }
        // With only the IME flag set the mask is 8, so the view is padded by the keyboard insets
        // alone.
        Insets insets = windowInsets.getInsets(typeMask);
        View paddedView = insetsHelper.view;
        int left = insets.left;
        int top = insets.top;
        int right = insets.right;
        int bottom = insets.bottom;
        // Padding is overwritten on all four sides on every pass, so any earlier padding on the
        // view does not survive.
        paddedView.setPadding(left, top, right, bottom);
        // The same four values are also recorded in the helper's applied holder.
        R7.AppliedInsets appliedInsets = insetsHelper.applied;
        appliedInsets.left = insets.left;
        appliedInsets.top = insets.top;
        appliedInsets.right = insets.right;
        appliedInsets.bottom = insets.bottom;
        // The insets are returned unchanged, so they keep travelling to the view's children.
        return windowInsets;
    }

    /**
     * eventTime and timestamp are ignored; kind 11 always takes the default branch in onAction().
     */
    public MultiListener(PlaybackAnalytics.EventMoment eventTime, Object target, long timestamp) {
        // The fixed kind 11 sends onAction to its default branch, and target is stored without
        // checks.
        this.kind = 11;
        this.target = target;
    }
}
