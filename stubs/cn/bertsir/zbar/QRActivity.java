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
    public ScanConfig v;
    public SoundPool n;
    public CameraPreview m;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v = new ScanConfig();
        n = new SoundPool.Builder().build();
        n.load(this, R.raw.qrcode, 1);
        m = new CameraPreview(this);
        SeekBar zoom = new SeekBar(this);
        zoom.setOnSeekBarChangeListener(new ZoomSeekListener(this));
        m.addView(zoom, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        setContentView(m);
    }

    @Override
    protected void onResume() {
        super.onResume();
        m.setScanCallback(new QRActivity$a(this));
        try {
            m.start();
        } catch (IOException | RuntimeException e) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        m.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        n.release();
        super.onDestroy();
    }
}
