// Stands in for zbar's CameraConfiguration: picks the preview size (first by SizeAreaComparator) and sets it.
package cn.bertsir.zbar;

import android.content.Context;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

import app.scan.SizeAreaComparator;

public final class CameraConfiguration {
    private Camera.Size previewSize;

    public CameraConfiguration(Context context) {
    }

    /** Reads the camera's preview sizes and keeps the largest. */
    public void initFromCameraParameters(Camera camera) {
        List<Camera.Size> sizes = new ArrayList<>(camera.getParameters().getSupportedPreviewSizes());
        sizes.sort(new SizeAreaComparator());
        previewSize = sizes.get(0);
    }

    /** Sets the kept preview size on the camera. */
    public void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        camera.setParameters(parameters);
    }
}
