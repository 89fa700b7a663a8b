package app.sidesheet;

import androidx.media3.common.Player;

import app.media.internal.ListenerGroup;

import V1.D0_2;
import androidx.media3.session.MediaSessionLegacyStub;
import V1.S0_2;
import V1.o_2;
import V1.z0_2;

import com.google.common.collect.ImmutableList;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import session.SessionContext;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * One action index is shared by four callback interfaces. Each callback casts target to its own
 * type, so target must match the callback actually invoked or a ClassCastException follows.
 */
public final class IndexedActionListener implements AccessibilityViewCommand, ListenerGroup.Event, S0_2.a_2, MediaSessionLegacyStub.SessionTask {

    public final Object target;
    public final int actionId;

    public IndexedActionListener(int actionId, ImmutableList mediaButtonPreferences) {
        this.actionId = actionId;
        target = mediaButtonPreferences;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((SideSheetBehavior) target).setState(actionId);
        return true;
    }

    @Override
    public void onAction(Object player) {
        Player.Listener listener = (Player.Listener) player;
        boolean deviceMuted = ((D0_2) target).playerInfo.deviceMuted;
        listener.onDeviceVolumeChanged(actionId, deviceMuted);
    }

    @Override
    public void f(D0_2 controller) {
        // Returns early unless J0 holds.
        if (!controller.J0()) {
            return;
        }
        boolean mediaButtonPreferencesChanged, customLayoutChanged;
        // The previous values are kept so that the equality checks below can flag which of s and t
        // changed.
        ImmutableList previousMediaButtonPreferences = controller.s, previousCustomLayout = controller.t;
        ImmutableList mediaButtonPreferences = (ImmutableList) target;
        controller.r = ImmutableList.copyOf(mediaButtonPreferences);
        // s is assigned first and then passed into q1, so t is built from the new s.
        controller.t = D0_2.q1(controller.s = D0_2.r1(mediaButtonPreferences, controller.q, controller.u, controller.x, controller.F), controller.q, controller.F, controller.u, controller.x);
        customLayoutChanged = !controller.t.equals(previousCustomLayout);
        mediaButtonPreferencesChanged = !controller.s.equals(previousMediaButtonPreferences);
        controller.Z0().notifyControllerListener(new z0_2(controller, customLayoutChanged, mediaButtonPreferencesChanged, actionId));
    }

    @Override
    public void run(SessionContext.ControllerEntry controllerInfo) {
        ((MediaSessionLegacyStub) target).sessionImpl.playerWrapper.setRepeatMode(o_2.x(actionId));
    }

    public IndexedActionListener(int actionId, Object target) {
        this.target = target;
        this.actionId = actionId;
    }
}
