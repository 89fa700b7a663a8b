/*
 * Runs one visualizer frame per handler message. It reads FFT data, turns it into clamped
 * magnitudes for a callback, then posts the next message. Frames therefore repeat about every 16
 * ms for as long as the handler exists.
 */
package app.ui2;

import android.media.audiofx.Visualizer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VisualizerHandlerCallback implements Handler.Callback {
    public final VisualizerState state;

    public VisualizerHandlerCallback(VisualizerState visualizerState) {
        this.state = visualizerState;
    }

    @Override
    public final boolean handleMessage(Message message) {
        VisualizerState visualizerState = this.state;
        Intrinsics.checkNotNullParameter(message, "it");
        try {
            Visualizer visualizer = visualizerState.visualizer;
            // With no visualizer, the buffer keeps its previous contents and those are processed
            // again.
            byte[] fft = visualizerState.fftBuffer;
            if (visualizer != null) {
                visualizer.getFft(fft);
            }
            // Magnitude of each complex FFT bin, clamped to the positive byte range.
            int bin = 1;
            while (bin < 256) {
                // Bin k reads its real and imaginary bytes at 2k and 2k+1, so bytes 3 and 4 give
                // 5. Bin 0 is skipped, leaving 255 values in magnitudes[0] to [254].
                int index = bin * 2;
                int magnitude = (int) Math.hypot(fft[index], fft[index + 1]);
                if (magnitude > 127) {
                    magnitude = 127;
                }
                visualizerState.magnitudes[bin - 1] = (byte) magnitude;
                bin++;
            }
            Function1<? super byte[], Unit> callback = visualizerState.callback;
            if (callback != null) {
                callback.invoke(visualizerState.magnitudes);
            }
        } catch (Exception e) {
            Log.e("AudioViz", "FFT error", e);
        }
        Handler handler = visualizerState.handler;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(0, 16);
        }
        return true;
    }
}
