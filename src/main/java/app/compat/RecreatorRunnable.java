/*
 * Bundles three unrelated deferred actions into one Runnable, chosen by type. first and second are
 * untyped arguments whose real classes depend on that type. Type 0 invokes a reflected
 * performStopActivity, type 1 resumes a coroutine continuation, and any other type resets a crop
 * image view and recycles a bitmap.
 */
package app.compat;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

import com.soundcloud.android.crop.RotateBitmap;

import android.graphics.Bitmap;
import android.util.Log;

import com.soundcloud.android.crop.CropImageActivity;
import com.soundcloud.android.crop.CropImageView;

import java.lang.reflect.Method;

public final class RecreatorRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Fixes type to 2, which run handles in its default branch.
     */
    public RecreatorRunnable(CropImageActivity cropImageActivity, Bitmap bitmap) {
        this.type = 2;
        this.first = cropImageActivity;
        this.second = bitmap;
    }

    public RecreatorRunnable(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                try {
                    // The three-parameter form, which takes a reason string, is preferred. first
                    // is the object the method is invoked on and second is its first argument.
                    Method method = ActivityRecreateHelper.performStopActivity3Params;
                    if (method != null) {
                        method.invoke(first, second, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        ActivityRecreateHelper.performStopActivity2Params.invoke(first, second, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other runtime exceptions are dropped, and any other throwable is
                    // logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 1:
                final CoroutineDispatcher dispatcher = (CoroutineDispatcher) first;
                CancellableContinuation continuation = (CancellableContinuation) second;
                continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
                return;
            default:
                CropImageView imageView = ((CropImageActivity) first).imageView;
                // The view is given an empty RotateBitmap before recycle, so it no longer
                // references the freed bitmap.
                imageView.setImageRotateBitmapResetBase(new RotateBitmap(null, 0));
                ((Bitmap) second).recycle();
                return;
        }
    }
}
