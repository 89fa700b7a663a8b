package app.dialog;

import com.blankj.utilcode.util.KeyboardUtils;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.ResultKt;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void dismiss() {
        // Any Throwable from hideSoftInput or the dismissal is caught and handed to createFailure rather than
        // propagated.
        try {
            KeyboardUtils.hideSoftInput(getWindow());
            super.dismiss();
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
    }

    // Shows only while the owning activity is still alive; failures are swallowed.
    @Override
    public final void show() {
        Context context = getContext();
        boolean alive = ActivityUtils.isActivityAlive(ActivityUtils.getActivityByContext(context));
        String tag = "BaseDialog";
        if (alive) {
            try {
                super.show();
            } catch (Throwable throwable) {
                ResultKt.createFailure(throwable);
            }
        } else {
            // A skipped show is only logged, so a dead context leaves the dialog hidden without an
            // error.
            Log.w(tag, "dialog can not show with context " + getContext());
        }
    }
}
