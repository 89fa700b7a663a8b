// Stands in for zbar's QrManager: opens the scanner and keeps the callback its result goes to.
package app.scan;

import android.app.Activity;
import android.content.Intent;

import cn.bertsir.zbar.QRActivity;

public final class h_2 {
    private static final h_2 INSTANCE = new h_2();
    private OnScanResultCallback resultCallback;

    public static h_2 p() {
        return INSTANCE;
    }

    public void startScan(Activity activity, OnScanResultCallback callback) {
        resultCallback = callback;
        activity.startActivity(new Intent(activity, QRActivity.class));
    }

    public OnScanResultCallback getResultCallback() {
        return resultCallback;
    }

    public interface OnScanResultCallback {
        void onScanSuccess(I2.a_2 result);
    }
}
