package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import kotlin.ResultKt;
import kotlin.Unit;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void dismiss() {
        // Any Throwable from l_2.a or the dismissal is caught and handed to y5.i.a rather than
        // propagated.
        try {
            KeyboardUtils.hideSoftInput(getWindow());
            super.dismiss();
            Unit unit = Unit.INSTANCE;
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
                Unit unit = Unit.INSTANCE;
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
