// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/** One page state: inflates its layout; a tap reloads unless onReloadEvent takes it. */
public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    protected abstract int onCreateView();

    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected void onViewCreate(Context context, View view) {
    }

    public View getRootView(Context context, OnReloadListener listener) {
        // Inflates a new view on every call; LoadSir's Callback reuses one root view.
        View view = View.inflate(context, onCreateView(), null);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(context, view) && listener != null) {
                listener.onReload(v);
            }
        });
        onViewCreate(context, view);
        return view;
    }
}
