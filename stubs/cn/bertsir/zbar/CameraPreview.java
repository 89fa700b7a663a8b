// Stands in for zbar's CameraPreview: a surface whose camera hands its preview frames to the scan callback.
package cn.bertsir.zbar;

import android.content.Context;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.concurrent.Executors;

import app.scan.CameraManager;
import app.scan.PreviewHandler;
import app.scan.ScanPreviewCallback;
import cn.bertsir.zbar.Qr.ImageScanner;

public class CameraPreview extends FrameLayout {
    public final CameraManager manager;
    public final ScanPreviewCallback previewCallback = new ScanPreviewCallback();
    private final SurfaceView surface;

    public CameraPreview(Context context) {
        super(context);
        manager = new CameraManager(context);
        surface = new SurfaceView(context);
        addView(surface);
        previewCallback.scanner = new ImageScanner();
        previewCallback.handler = new PreviewHandler(previewCallback, Looper.getMainLooper());
        previewCallback.scanTask = new ScanPreviewCallback.ScanTask(previewCallback);
    }

    public void setScanCallback(ScanCallback callback) {
        previewCallback.listener = callback;
    }

    public void start() throws IOException {
        manager.openCamera();
        previewCallback.executor = Executors.newSingleThreadExecutor();
        previewCallback.scanRequested = true;
        manager.startPreview(surface.getHolder(), previewCallback);
    }

    public void stop() {
        Camera camera = manager.camera;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            manager.camera = null;
            previewCallback.executor.shutdown();
        }
    }

    public void setFlash(boolean on) {
        Camera camera = manager.camera;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    /** Sets the zoom to the given fraction of the camera's maximum. */
    public void setZoom(float ratio) {
        Camera camera = manager.camera;
        if (camera != null && camera.getParameters().isZoomSupported()) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setZoom((int) (parameters.getMaxZoom() * ratio));
            camera.setParameters(parameters);
        }
    }
}
