// Stands in for zbar's CameraConfiguration: picks the preview size (first by SizeAreaComparator) and sets it.
package app.scan;

import android.content.Context;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private Camera.Size previewSize;

    public b_2(Context context) {
    }

    /** Reads the camera's preview sizes and keeps the largest. */
    public void a(Camera camera) {
        List<Camera.Size> sizes = new ArrayList<>(camera.getParameters().getSupportedPreviewSizes());
        sizes.sort(new SizeAreaComparator());
        previewSize = sizes.get(0);
    }

    /** Sets the kept preview size on the camera. */
    public void b(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        camera.setParameters(parameters);
    }
}
