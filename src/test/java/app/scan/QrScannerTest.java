/*
 * Tests the QR scanner activity on top of Robolectric's shadow camera. openScanner starts it
 * through QrManager with a callback that stores the decoded text in result. showFrame builds a
 * grayscale NV21 preview frame and passes it to the camera's preview callback. waitFor polls while
 * draining the main looper. The tests cover decoding, flash, sound, rescanning after an empty
 * frame, the zoom bar and the choice of preview size.
 */
package app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.SeekBar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.bertsir.zbar.QRActivity;
import cn.bertsir.zbar.QrManager;
import me.wcy.music.R;

@RunWith(RobolectricTestRunner.class)
public class QrScannerTest {
    /**
     * Stays null until the scan callback delivers a decoded code.
     */
    private String result;

    /** Opens the scanner through its manager, as a caller screen does. */
    private QRActivity openScanner() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        QrManager.getInstance().startScan(caller, scanResult -> result = scanResult.getContent());
        // The scanner is built from the intent recorded on the caller, so the callback registered
        // with QrManager is the one it reports to.
        return Robolectric.buildActivity(QRActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** Hands the camera an NV21 preview frame: white, with a QR code of text when text is not null. */
    private static void showFrame(Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // An NV21 frame is a width×height luma plane followed by a half-size interleaved chroma
        // plane, for example 640×480 gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, 0, size.width * size.height, (byte) 255);
        // A chroma value of 128 is neutral, so the frame carries brightness only.
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        if (text != null) {
            // The 240×240 code is drawn as black luma pixels offset by 100 on both axes, so the
            // preview must be at least 340 pixels each way.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            for (int y = 0; y < 240; y++) {
                for (int x = 0; x < 240; x++) {
                    if (code.get(x, y)) {
                        frame[(y + 100) * size.width + x + 100] = 0;
                    }
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 300 polls of 10 ms, about 3 seconds. It returns quietly on timeout and leaves
        // the failure to the assertions that follow.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void codeReachesTheCallbackWithFlashOffAndSound() throws Exception {
        QRActivity scanner = openScanner();
        Camera camera = scanner.cp.manager.camera;
        // The flash is turned on before scanning so the test can check that a decode turns it off
        // again.
        scanner.cp.setFlash(true);
        assertTrue(scanner.options.playSound);

        showFrame(camera, "song:42");
        waitFor(() -> result != null);

        assertEquals("song:42", result);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(scanner.soundPool).wasResourcePlayed(R.raw.qrcode));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void frameWithoutCodeKeepsScanning() throws Exception {
        QRActivity scanner = openScanner();
        Camera camera = scanner.cp.manager.camera;
        ScanPreviewCallback scan = scanner.cp.previewCallback;

        showFrame(camera, null);
        // Right after an empty frame the callback hasn't yet asked for another one; scanRequested
        // turns true only later.
        assertFalse(scan.scanRequested);
        waitFor(() -> scan.scanRequested);

        assertTrue(scan.scanRequested);
        assertNull(result);
        assertFalse(scanner.isFinishing());
        // Once rescanning is requested, the next frame with a code is decoded as usual.
        showFrame(camera, "next frame");
        waitFor(() -> result != null);
        assertEquals("next frame", result);
    }

    @Test
    public void zoomBarSetsTheCameraZoom() {
        QRActivity scanner = openScanner();
        Camera.Parameters parameters = scanner.cp.manager.camera.getParameters();
        parameters.set("zoom-supported", "true");
        // The zoom bar maps its progress onto max-zoom: 50 on a maximum of 30 gives zoom 15, half
        // the range.
        parameters.set("max-zoom", 30);

        ((SeekBar) scanner.cp.getChildAt(1)).setProgress(50);

        assertEquals(15, parameters.getZoom());
    }

    @Test
    public void previewTakesTheLargestSize() {
        // The sizes are added through a probe camera that is opened and released before the
        // scanner opens its own camera, which sees them.
        Camera probe = Camera.open();
        shadowOf(probe.getParameters()).addSupportedPreviewSize(800, 600);
        shadowOf(probe.getParameters()).addSupportedPreviewSize(1280, 720);
        shadowOf(probe.getParameters()).addSupportedPreviewSize(320, 240);
        probe.release();

        Camera camera = openScanner().cp.manager.camera;

        Camera.Size size = camera.getParameters().getPreviewSize();
        // Compared by area, so the 1280×720 size must win.
        assertEquals(1280 * 720, size.width * size.height);
        SizeAreaComparator comparator = new SizeAreaComparator();
        // The comparator orders by area alone, so 640×480 and 480×640 tie, and a larger area ranks
        // first with -1.
        assertEquals(0, comparator.compare(camera.new Size(640, 480), camera.new Size(480, 640)));
        assertEquals(-1, comparator.compare(size, camera.new Size(800, 600)));
    }
}
