package app.main.listeners;

import android.content.DialogInterface;
import android.os.Handler;

import me.wcy.music.main.MainActivity;

public final class SleepTimerClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public SleepTimerClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int ignored = MainActivity.Y;
        MainActivity mainActivity = this.activity;
        // which indexes this int array directly, so the dialog's items must line up with it.
        int[] intArray = mainActivity.getResources().getIntArray(2130903049);
        N5.Intrinsics.e(intArray, "getIntArray(...)");
        int minutes = intArray[which];
        o7.f_2 sleepTimer = (o7.f_2) mainActivity.T.getValue();
        // minutes × 60000 is computed as int and then widened; 30 minutes gives 1,800,000 ms.
        long delayMillis = minutes * 60000;
        ((Handler) sleepTimer.b.getValue()).removeCallbacks(sleepTimer.d);
        // Zero or a negative value stops the timer instead of scheduling it.
        if (delayMillis > 0) {
            // One extra second is added: 30 minutes is stored as 1,801,000 ms.
            sleepTimer.c = delayMillis + 1000;
            ((Handler) sleepTimer.b.getValue()).post(sleepTimer.d);
        } else {
            sleepTimer.c = 0L;
            sleepTimer.a.a(0L);
        }
        if (minutes > 0) {
            H2.h_2.v(mainActivity.getString(2131886440, String.valueOf(minutes)));
        } else {
            H2.h_2.u(2131886439);
        }
    }
}
