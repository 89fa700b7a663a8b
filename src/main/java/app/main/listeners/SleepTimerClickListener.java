/*
 * Starts or cancels the sleep timer from the timer choice dialog, using the clicked position to
 * pick a minute count from the timer_int array resource.
 */
package app.main.listeners;

import android.content.DialogInterface;

import app.timer.QuitTimer;
import app.utils.ToastUtils;
import me.wcy.music.R;
import me.wcy.music.main.MainActivity;

public final class SleepTimerClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public SleepTimerClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int[] intArray = activity.getResources().getIntArray(R.array.timer_int);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
        int minutes = intArray[which];
        QuitTimer sleepTimer = activity.quitTimer.getValue();
        // Example: 30 minutes gives 1,800,000 ms, and the timer starts from 1,801,000 because one
        // extra second is added below.
        long delayMillis = minutes * 60000;
        // A pending tick is removed first, so at most one countdown is queued.
        sleepTimer.handler.getValue().removeCallbacks(sleepTimer.ticker);
        if (delayMillis > 0) {
            sleepTimer.remaining = delayMillis + 1000;
            sleepTimer.handler.getValue().post(sleepTimer.ticker);
        } else {
            sleepTimer.remaining = 0L;
            // Cancelling notifies the listener at once with 0 remaining.
            sleepTimer.listener.onTimer(0L);
        }
        if (minutes > 0) {
            ToastUtils.show(activity.getString(R.string.timer_set, String.valueOf(minutes)));
        } else {
            ToastUtils.show(R.string.timer_cancel);
        }
    }
}
