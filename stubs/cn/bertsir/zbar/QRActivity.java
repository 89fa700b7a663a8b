// Stands in for zbar's QRActivity: the scan screen (camera preview, zoom bar); its result goes to QrManager's callback.
package cn.bertsir.zbar;

import android.app.Activity;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import java.io.IOException;

import app.scan.ScanConfig;
import app.scan.ZoomSeekListener;
import me.wcy.music.R;

public class QRActivity extends Activity {
    public ScanConfig options;
    public SoundPool soundPool;
    public CameraPreview cp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = new ScanConfig();
        soundPool = new SoundPool.Builder().build();
        soundPool.load(this, R.raw.qrcode, 1);
        cp = new CameraPreview(this);
        SeekBar zoom = new SeekBar(this);
        zoom.setOnSeekBarChangeListener(new ZoomSeekListener(this));
        cp.addView(zoom, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        setContentView(cp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cp.setScanCallback(new ResultCallback(this));
        try {
            cp.start();
        } catch (IOException | RuntimeException e) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        cp.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        soundPool.release();
        super.onDestroy();
    }

    /** The scan listener handed to the preview (its work is inlined in PreviewHandler). */
    public static final class ResultCallback implements ScanCallback {
        public final QRActivity activity;

        public ResultCallback(QRActivity activity) {
            this.activity = activity;
        }
    }
}
