/*
 * Holds the state shared by the visualizer loop: the FFT input buffer, the magnitude output passed
 * to the callback, and the handler and thread that schedule frames.
 */
package app.ui2;

import android.media.audiofx.Visualizer;
import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class VisualizerState {
    public Function1<? super byte[], Unit> callback;
    public final byte[] fftBuffer = new byte[1024];
    public Handler handler;
    public final byte[] magnitudes = new byte[256];
    public HandlerThread thread;
    public Visualizer visualizer;
}
