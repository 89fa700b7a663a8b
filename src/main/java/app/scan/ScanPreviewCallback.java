/*
 * Feeds camera preview frames to a barcode scanner one at a time. onPreviewFrame puts a frame into
 * a Y800 Image only while scanRequested is true, clears the flag and runs ScanTask on the
 * executor; ScanTask scans off the camera thread and either posts a ScanResult to PreviewHandler
 * or sets the flag again so a later frame is tried. This class never assigns scanner, executor,
 * handler or scanTask, so they must be set before scanRequested first becomes true.
 */
package app.scan;

import android.hardware.Camera;
import android.os.Message;
import android.text.TextUtils;

import cn.bertsir.zbar.Qr.Image;
import cn.bertsir.zbar.Qr.ImageScanner;
import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.Qr.Symbol;
import cn.bertsir.zbar.Qr.SymbolIterator;
import cn.bertsir.zbar.ScanCallback;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public final class ScanPreviewCallback implements Camera.PreviewCallback {
    public static final class ScanTask implements Runnable {
        public final ScanPreviewCallback owner;

        public ScanTask(ScanPreviewCallback scanPreviewCallback) {
            this.owner = scanPreviewCallback;
        }

        @Override
        public void run() {
            String textResult = null;
            // A zero result means no symbols were found. When there are several, textResult keeps
            // the data of the last one.
            if (this.owner.scanner.scanImage(this.owner.image) != 0) {
                Iterator it = this.owner.scanner.getResults().iterator();
                while (true) {
                    SymbolIterator symbolIterator = (SymbolIterator) it;
                    if (!symbolIterator.hasNext()) {
                        break;
                    }
                    Symbol symbol = symbolIterator.next();
                    textResult = symbol.getData();
                }
            }
            if (!TextUtils.isEmpty(textResult)) {
                ScanResult scanResult = new ScanResult();
                scanResult.setContent(textResult);
                // After a result is posted, scanRequested stays false, so no further frames are
                // scanned.
                Message msg = this.owner.handler.obtainMessage();
                msg.obj = scanResult;
                msg.sendToTarget();
            } else {
                // Nothing decoded: let the next preview frame be scanned
                this.owner.scanRequested = true;
            }
        }
    }

    public Camera.Size previewSize;
    public boolean scanRequested;
    public ImageScanner scanner;
    public Image image;
    public ScanCallback listener;
    public ExecutorService executor;
    public PreviewHandler handler;
    public ScanTask scanTask;

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (this.scanRequested) {
            // Frames that arrive while a scan runs are skipped until the task sets the flag again.
            this.scanRequested = false;
            this.previewSize = camera.getParameters().getPreviewSize();
            // Y800 is 8-bit greyscale, so the scanner reads width times height bytes from the
            // start of the frame.
            this.image = new Image("Y800", this.previewSize.width, this.previewSize.height);
            this.image.setData(data);
            this.executor.execute(this.scanTask);
        }
    }
}
