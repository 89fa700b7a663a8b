/*
 * Comparator for sorting preview sizes; equal areas return 0.
 */
package app.scan;

import android.hardware.Camera;

import java.util.Comparator;

// Orders camera sizes by descending area.
public final class SizeAreaComparator implements Comparator<Camera.Size> {
    @Override
    public int compare(Camera.Size a, Camera.Size b) {
        int aArea = a.height * a.width;
        int bArea = b.height * b.width;
        // For example, 1920x1080 (2073600) against 1280x720 (921600) returns -1, so the larger
        // size comes first.
        if (bArea < aArea) {
            return -1;
        }
        return bArea > aArea ? 1 : 0;
    }
}
