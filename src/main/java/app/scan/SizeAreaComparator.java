package app.scan;

import android.hardware.Camera;

import java.util.Comparator;

// Orders camera sizes by descending area.
public final class SizeAreaComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        Camera.Size sizeA = (Camera.Size) a;
        Camera.Size sizeB = (Camera.Size) b;
        // Area is an int product. Two sizes with the same area but different shapes compare as
        // equal.
        int aArea = sizeA.height * sizeA.width;
        int bArea = sizeB.height * sizeB.width;
        // The larger area sorts first, and equal areas return 0.
        if (bArea < aArea) {
            return -1;
        }
        return bArea > aArea ? 1 : 0;
    }
}
