package app.ui.state;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

public final class LoadingCallback extends Callback {
    @Override
    public final int onCreateView() {
        return 2131558735;
    }

    /**
     * Always true, so taps on the loading view never trigger a reload.
     */
    @Override
    public final boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
