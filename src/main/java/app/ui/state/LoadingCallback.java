/*
 * Loading page for LoadSir: inflates state_loading, and onReloadEvent always returns true.
 */
package app.ui.state;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import me.wcy.music.R;

public final class LoadingCallback extends Callback {
    @Override
    public final int onCreateView() {
        return R.layout.state_loading;
    }

    @Override
    public final boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
