// Stands in for zbar's QrManager: opens the scanner and keeps the callback its result goes to.
package cn.bertsir.zbar;

import android.app.Activity;
import android.content.Intent;

import cn.bertsir.zbar.Qr.ScanResult;

public final class QrManager {
    private static final QrManager INSTANCE = new QrManager();
    private OnScanResultCallback resultCallback;

    public static QrManager getInstance() {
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
        void onScanSuccess(ScanResult result);
    }
}
