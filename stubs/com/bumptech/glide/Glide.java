// Stand-in for com.bumptech.glide.Glide.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.target.Target;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    private static volatile Glide glide;

    private final Context context;
    private final RequestManagerRetriever requestManagerRetriever;
    private final ExecutorService sourceExecutor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Unlike Glide, this stub keeps no memory or disk cache, so every load decodes its source
     * again.
     */
    private final Map<Target<?>, Object> activeModels = new WeakHashMap<>();

    private Glide(Context context) {
        this.context = context;
        this.requestManagerRetriever = new RequestManagerRetriever(this);
    }

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    glide = new Glide(context.getApplicationContext());
                }
            }
        }
        return glide;
    }

    public static RequestManager with(android.view.View view) {
        // Unlike Glide, which binds the manager to the view's activity or fragment lifecycle, this
        // stub gives every view the one application-wide manager.
        return getRetriever(view.getContext()).get(view.getContext());
    }

    public static RequestManagerRetriever getRetriever(Context context) {
        return get(context).requestManagerRetriever;
    }

    <T> void load(final Object model, final Class<T> transcodeClass, final Target<T> target) {
        synchronized (activeModels) {
            activeModels.put(target, model);
        }
        sourceExecutor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(model);
            } catch (Exception ignored) {
            }
            final Bitmap result = bitmap;
            mainHandler.post(() -> {
                synchronized (activeModels) {
                    if (activeModels.get(target) != model) {
                        return;
                    }
                    activeModels.remove(target);
                }
                if (result == null) {
                    target.onLoadFailed(null);
                } else if (transcodeClass.isInstance(result)) {
                    target.onResourceReady(transcodeClass.cast(result), null);
                } else {
                    target.onResourceReady(transcodeClass.cast(new android.graphics.drawable.BitmapDrawable(context.getResources(), result)), null);
                }
            });
        });
    }

    private Bitmap decode(Object model) throws Exception {
        if (model == null) {
            return null;
        }
        String source = model.toString();
        if (source.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(source);
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        }
        // The image is decoded at full size here, while Glide downsamples to the target's size.
        return BitmapFactory.decodeFile(ContentResolver.SCHEME_FILE.equals(scheme) ? uri.getPath() : source);
    }
}
