// Stand-in for com.bumptech.glide.manager.RequestManagerRetriever.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class RequestManagerRetriever {
    private final Glide glide;
    private volatile RequestManager applicationManager;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager get(Context context) {
        if (applicationManager == null) {
            synchronized (this) {
                if (applicationManager == null) {
                    // Unlike Glide, this stub never makes a per-activity manager; every context
                    // shares this one.
                    applicationManager = new RequestManager(glide, context.getApplicationContext());
                }
            }
        }
        return applicationManager;
    }
}
