/*
 * Runs on the given looper and finishes a scan once ScanPreviewCallback's task posts a decoded
 * ScanResult: it plays a sound if the activity's options ask for one, turns the flash off, hands
 * the result on and closes the activity.
 */
package app.scan;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.QRActivity;
import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrManager;
import cn.bertsir.zbar.ScanCallback;

public final class PreviewHandler extends Handler {
    public final ScanPreviewCallback callback;

    public PreviewHandler(ScanPreviewCallback previewCallback, Looper looper) {
        super(looper);
        this.callback = previewCallback;
    }

    @Override
    public void handleMessage(Message message) {
        ScanCallback listener = this.callback.listener;
        // A null listener drops the result and leaves the activity open.
        if (listener == null) {
            return;
        }
        ScanResult scanResult = (ScanResult) message.obj;
        // The listener must be a QRActivity.ResultCallback; any other type throws
        // ClassCastException.
        QRActivity activity = ((QRActivity.ResultCallback) listener).activity;
        if (activity.options.playSound) {
            activity.soundPool.play(1, 1.0F, 1.0F, 0, 0, 1.0F);
        }
        CameraPreview cameraPreview = activity.cp;
        if (cameraPreview != null) {
            cameraPreview.setFlash(false);
        }
        // The result goes to the callback the scanner was opened with; the scan screen then closes.
        QrManager.getInstance().getResultCallback().onScanSuccess(scanResult);
        activity.finish();
    }
}
