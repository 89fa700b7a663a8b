package app.main.listeners;

import android.content.DialogInterface;
import android.os.Handler;

import app.timer.QuitTimer;
import app.utils.ToastUtils;
import me.wcy.music.main.MainActivity;

public final class SleepTimerClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public SleepTimerClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = this.activity;
        // which indexes this int array directly, so the dialog's items must line up with it.
        int[] intArray = mainActivity.getResources().getIntArray(2130903049);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
        int minutes = intArray[which];
        QuitTimer sleepTimer = (QuitTimer) mainActivity.quitTimer.getValue();
        // minutes × 60000 is computed as int and then widened; 30 minutes gives 1,800,000 ms.
        long delayMillis = minutes * 60000;
        ((Handler) sleepTimer.handler.getValue()).removeCallbacks(sleepTimer.ticker);
        // Zero or a negative value stops the timer instead of scheduling it.
        if (delayMillis > 0) {
            // One extra second is added: 30 minutes is stored as 1,801,000 ms.
            sleepTimer.remaining = delayMillis + 1000;
            ((Handler) sleepTimer.handler.getValue()).post(sleepTimer.ticker);
        } else {
            sleepTimer.remaining = 0L;
            sleepTimer.listener.onTimer(0L);
        }
        if (minutes > 0) {
            ToastUtils.show(mainActivity.getString(2131886440, String.valueOf(minutes)));
        } else {
            ToastUtils.show(2131886439);
        }
    }
}
