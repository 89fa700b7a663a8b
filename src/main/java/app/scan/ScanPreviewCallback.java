package app.scan;

import android.hardware.Camera;
import android.os.Message;
import android.text.TextUtils;

import cn.bertsir.zbar.Qr.Image;
import cn.bertsir.zbar.Qr.ImageScanner;
import cn.bertsir.zbar.Qr.Symbol;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

/**
 * Submits at most one frame at a time. scanRequested is cleared on submit and set again only when
 * a scan finds nothing.
 */
public final class ScanPreviewCallback implements Camera.PreviewCallback {
    public static final class ScanTask implements Runnable {
        public final ScanPreviewCallback owner;

        public ScanTask(ScanPreviewCallback scanPreviewCallback) {
            this.owner = scanPreviewCallback;
        }

        @Override
        public void run() {
            int ret = Symbol.c;
            ScanPreviewCallback scanPreviewCallback = this.owner;
            String texResult = null;
            // A zero result means no symbols were found. When there are several, texResult keeps
            // the data of the last one.
            if (scanPreviewCallback.scanner.scanImage(scanPreviewCallback.image) != 0) {
                Iterator it = this.owner.scanner.a().iterator();
                while (true) {
                    I2.b_2 symbolIterator = (I2.b_2) it;
                    if (!symbolIterator.hasNext()) {
                        break;
                    }
                    Symbol symbol = (Symbol) symbolIterator.next();
                    texResult = symbol.getData();
                    symbol.a();
                }
            }
            String textResultString = texResult;
            // Null and empty data both count as no result. On success scanRequested stays false,
            // so no further frames are scanned.
            if (!TextUtils.isEmpty(textResultString)) {
                I2.a_2 scanResult = new I2.a_2();
                scanResult.setContent(textResultString);
                // The message comes from the owner's handler, so it is delivered on that handler's
                // looper.
                Message msg = this.owner.handler.obtainMessage();
                msg.obj = scanResult;
                msg.sendToTarget();
                System.currentTimeMillis();
                int successRet = Symbol.c;
            } else {
                int retryRet = Symbol.c;
                // Nothing decoded: let the next preview frame be scanned
                this.owner.scanRequested = true;
            }
        }
    }

    public Camera.Size previewSize;
    public boolean scanRequested;
    public ImageScanner scanner;
    public Image image;
    public j_2 listener;
    public ExecutorService executor;
    public PreviewHandler handler;
    public ScanTask scanTask;

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (this.scanRequested) {
            // Cleared before the task is submitted, so frames that arrive while a scan is running
            // are skipped.
            this.scanRequested = false;
            // The size is read on every submitted frame, so the image always matches the current
            // preview size.
            this.previewSize = camera.getParameters().getPreviewSize();
            // Y800 is one byte per pixel. A 640×480 preview covers the first 307200 bytes of data.
            Image newImage = new Image("Y800", this.previewSize.width, this.previewSize.height);
            this.image = newImage;
            newImage.setData(data);
            int ret = Symbol.c;
            int ret2 = Symbol.c;
            int width = this.previewSize.width;
            // The same task object is reused each time, and it reads this.image only when it runs.
            this.executor.execute(this.scanTask);
        }
    }
}
