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

import session.SessionContext;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * One action index is shared by four callback interfaces. Each callback casts target to its own
 * type, so target must match the callback actually invoked or a ClassCastException follows.
 */
public final class IndexedActionListener implements d0.f_2, ListenerGroup.Event, S0_2.a_2, MediaSessionLegacyStub.SessionTask {

    public final Object target;
    public final int actionId;

    public IndexedActionListener(int actionId, ImmutableList shufflerSource) {
        this.actionId = actionId;
        target = shufflerSource;
    }

    @Override
    public boolean perform(View view, d0.f_2.a_2 arguments) {
        ((SideSheetBehavior) target).w(actionId);
        return true;
    }

    @Override
    public void onAction(Object player) {
        Player.Listener p = (Player.Listener) player;
        boolean selected = ((D0_2) target).playerInfo.deviceMuted;
        p.onDeviceVolumeChanged(actionId, selected);
    }

    @Override
    public void f(D0_2 ssa) {
        // Returns early unless J0 holds.
        if (!ssa.J0()) {
            return;
        }
        boolean shufflePendingChange, queuePendingChange;
        // The previous values are kept so that the equality checks below can flag which of s and t
        // changed.
        ImmutableList pendingShufflerMode = ssa.s, pendingQueue = ssa.t;
        ImmutableList shufflerSource = (ImmutableList) target;
        ssa.r = ImmutableList.copyOf(shufflerSource);
        // s is assigned first and then passed into q1, so t is built from the new s.
        ssa.t = D0_2.q1(ssa.s = D0_2.r1(shufflerSource, ssa.q, ssa.u, ssa.x, ssa.F), ssa.q, ssa.F, ssa.u, ssa.x);
        queuePendingChange = !ssa.t.equals(pendingQueue);
        shufflePendingChange = !ssa.s.equals(pendingShufflerMode);
        ssa.Z0().notifyControllerListener(new z0_2(ssa, queuePendingChange, shufflePendingChange, actionId));
    }

    @Override
    public void run(SessionContext.ControllerEntry checker) {
        ((MediaSessionLegacyStub) target).sessionImpl.playerWrapper.setRepeatMode(o_2.x(actionId));
    }

    public IndexedActionListener(int actionId, Object target) {
        this.target = target;
        this.actionId = actionId;
    }
}
