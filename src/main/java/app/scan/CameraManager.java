package app.scan;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Build;
import android.view.SurfaceHolder;

import java.io.IOException;

import cn.bertsir.zbar.CameraConfiguration;

/**
 * Opens one camera and configures it through CameraConfiguration before preview.
 */
public final class CameraManager {
    public final Context context;
    public Camera camera;
    public final CameraConfiguration configurator;

    public CameraManager(Context context) {
        this.context = context;
        this.configurator = new CameraConfiguration(context);
    }

    /**
     * Synchronized, so concurrent callers open at most one camera; once a camera is held, later
     * calls return at once.
     */
    public final synchronized void openCamera() throws IOException {
        Camera camera = this.camera;
        if (camera != null) {
            return;
        }
        Camera opened = Camera.open();
        this.camera = opened;
        // A null result leaves camera null, so the next call tries to open it again.
        if (opened == null) {
            throw new IOException("The camera is occupied.");
        }
        this.configurator.initFromCameraParameters(opened);
        // The snapshot is taken after initFromCameraParameters, so a retry starts from that state.
        Camera.Parameters parameters = this.camera.getParameters();
        // Without saved parameters, a failure in setDesiredCameraParameters is swallowed and no retry
        // happens.
        String parametersData = parameters == null ? null : parameters.flatten();
        try {
            this.configurator.setDesiredCameraParameters(this.camera);
        } catch (RuntimeException e) {
            // Restore the saved parameters and retry the configuration once
            if (parametersData != null) {
                Camera.Parameters restored = this.camera.getParameters();
                restored.unflatten(parametersData);
                try {
                    this.camera.setParameters(restored);
                    this.configurator.setDesiredCameraParameters(this.camera);
                } catch (RuntimeException e2) {
                    // A second failure is only printed; the camera stays open with whatever
                    // settings took effect.
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Does nothing until openCamera has succeeded.
     */
    public final void startPreview(SurfaceHolder holder, Camera.PreviewCallback previewCallback) throws IOException {
        int rotation;
        Camera camera = this.camera;
        if (camera != null) {
            // The Nexus 5X needs a display rotation 180 degrees off from other devices
            if (Build.MANUFACTURER.equals("LGE") && Build.MODEL.equals("Nexus 5X")) {
                // Orientation 1 is portrait. Here portrait gets 270 and landscape 180, against 90
                // and 0 on other devices.
                if (this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    rotation = 270;
                } else {
                    rotation = 180;
                }
                camera.setDisplayOrientation(rotation);
            } else {
                camera.setDisplayOrientation(this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 90 : 0);
            }
            // The display and callback are set before startPreview, so the first frames already
            // reach the callback.
            this.camera.setPreviewDisplay(holder);
            this.camera.setPreviewCallback(previewCallback);
            this.camera.startPreview();
        }
    }
}
