// Stand-in for com.bumptech.glide.RequestBuilder.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class RequestBuilder<TranscodeType> {
    private final Glide glide;
    private final RequestManager requestManager;
    private final Class<TranscodeType> transcodeClass;
    private final Context context;
    private RequestOptions options;
    private Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public RequestBuilder<TranscodeType> apply(RequestOptions requestOptions) {
        // Unlike Glide, where the options shape decoding and transforms, this stub only stores
        // them and no load ever reads them.
        this.options = requestOptions;
        return this;
    }

    public RequestBuilder<TranscodeType> load(String string) {
        this.model = string;
        return this;
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        glide.load(model, transcodeClass, target);
        return target;
    }

    /** Shows the loaded image in the view; a failed load clears it. */
    public void into(android.widget.ImageView view) {
        into(new com.bumptech.glide.request.target.CustomTarget<TranscodeType>() {
            @Override
            public void onResourceReady(TranscodeType resource, com.bumptech.glide.request.transition.Transition<? super TranscodeType> transition) {
                view.setImageDrawable((android.graphics.drawable.Drawable) resource);
            }

            @Override
            public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                view.setImageDrawable(errorDrawable);
            }
        });
    }
}
