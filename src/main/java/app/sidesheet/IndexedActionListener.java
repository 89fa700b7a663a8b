/*
 * Serves four callback interfaces with one object, each casting the stored target to its own type
 * and using actionId as its argument. The accessibility command sets a side sheet's state, the
 * listener event reports device volume with the controller's mute flag, the controller task
 * re-resolves media button preferences and the custom layout, and the session task sets the
 * player's repeat mode. The target must match the interface the object is invoked through, since a
 * mismatched target fails its cast.
 */
package app.sidesheet;

import androidx.media3.common.Player;

import app.media.internal.ListenerGroup;

import androidx.media3.session.MediaControllerImplBase;
import androidx.media3.session.MediaSessionLegacyStub;
import androidx.media3.session.MediaControllerStub;
import androidx.media3.session.LegacyConversions;
import V1.z0_2;

import com.google.common.collect.ImmutableList;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import session.SessionContext;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class IndexedActionListener implements AccessibilityViewCommand, ListenerGroup.Event, MediaControllerStub.ControllerTask, MediaSessionLegacyStub.SessionTask {

    /**
     * Holds whichever object the invoked interface expects, and it is read only through casts.
     */
    public final Object target;
    /**
     * Meaning depends on the interface: a sheet state, a device volume, a value passed along with
     * the change flags, or a legacy repeat mode.
     */
    public final int actionId;

    /**
     * Same fields as the Object constructor, typed for the media-button-preferences task.
     */
    public IndexedActionListener(int actionId, ImmutableList mediaButtonPreferences) {
        this.actionId = actionId;
        target = mediaButtonPreferences;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((SideSheetBehavior) target).setState(actionId);
        // Always reports the command as handled.
        return true;
    }

    @Override
    public void onAction(Object player) {
        Player.Listener listener = (Player.Listener) player;
        // Mute state is read from the controller's current playerInfo at dispatch time, while
        // actionId serves as the volume.
        boolean deviceMuted = ((MediaControllerImplBase) target).playerInfo.deviceMuted;
        listener.onDeviceVolumeChanged(actionId, deviceMuted);
    }

    @Override
    public void run(MediaControllerImplBase controller) {
        // Returns early unless the controller is connected.
        if (!controller.isConnected()) {
            return;
        }
        boolean mediaButtonPreferencesChanged, customLayoutChanged;
        // The previous values are kept so that the equality checks below can flag which of the two lists
        // changed.
        ImmutableList previousMediaButtonPreferences = controller.resolvedMediaButtonPreferences, previousCustomLayout = controller.resolvedCustomLayout;
        ImmutableList mediaButtonPreferences = (ImmutableList) target;
        // The incoming list is stored through ImmutableList.copyOf as the original, apart from the
        // resolved lists computed next.
        controller.mediaButtonPreferencesOriginal = ImmutableList.copyOf(mediaButtonPreferences);
        // The media button preferences are assigned first and then passed on, so the custom layout is built from them.
        controller.resolvedCustomLayout = MediaControllerImplBase.resolveCustomLayout(controller.resolvedMediaButtonPreferences = MediaControllerImplBase.resolveMediaButtonPreferences(mediaButtonPreferences, controller.customLayoutOriginal, controller.sessionCommands, controller.intersectedPlayerCommands, controller.sessionExtras), controller.customLayoutOriginal, controller.sessionExtras, controller.sessionCommands, controller.intersectedPlayerCommands);
        // Equality, not identity, sets the flags, so re-resolving to equal contents reports no
        // change.
        customLayoutChanged = !controller.resolvedCustomLayout.equals(previousCustomLayout);
        mediaButtonPreferencesChanged = !controller.resolvedMediaButtonPreferences.equals(previousMediaButtonPreferences);
        // Both flags and actionId go into a single listener notification, which is sent even when
        // neither list changed.
        controller.getInstance().notifyControllerListener(new z0_2(controller, customLayoutChanged, mediaButtonPreferencesChanged, actionId));
    }

    /**
     * controllerInfo is ignored; actionId is converted from a legacy repeat-mode value before it
     * is applied to the session's player wrapper.
     */
    @Override
    public void run(SessionContext.ControllerEntry controllerInfo) {
        ((MediaSessionLegacyStub) target).sessionImpl.playerWrapper.setRepeatMode(LegacyConversions.convertToRepeatMode(actionId));
    }

    /**
     * Accepts any target; note that its argument order matches the list constructor's.
     */
    public IndexedActionListener(int actionId, Object target) {
        this.target = target;
        this.actionId = actionId;
    }
}
