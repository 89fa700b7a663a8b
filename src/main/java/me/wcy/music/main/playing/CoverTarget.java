/*
 * Bridges an image load to a callback that is read from a shared reference only when the load
 * ends, so the callback can be set after the target is made.
 */
package me.wcy.music.main.playing;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Image load target that hands the cover to the callback held in callbackRef; a failed load hands null. */
public final class CoverTarget extends CustomTarget<Bitmap> {
    /**
     * Its element must be a function taking a Bitmap by the time a load ends, or the cast in
     * either handler throws.
     */
    public final Ref.ObjectRef callbackRef;

    public CoverTarget(Ref.ObjectRef callbackRef) {
        this.callbackRef = callbackRef;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        ((Function1<Bitmap, Unit>) callbackRef.element).invoke(resource);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onLoadFailed(Drawable errorDrawable) {
        ((Function1<Bitmap, Unit>) callbackRef.element).invoke(null);
    }
}
