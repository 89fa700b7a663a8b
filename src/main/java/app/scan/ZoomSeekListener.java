/*
 * Maps seek bar progress to the preview zoom of a QRActivity; touch start and stop do nothing.
 */
package app.scan;

import android.widget.SeekBar;

import cn.bertsir.zbar.QRActivity;

public final class ZoomSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final QRActivity activity;

    public ZoomSeekListener(QRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Float division makes progress 50 give 0.5f; fromUser is ignored, so changes made by code
        // zoom too.
        this.activity.cp.setZoom(progress / 100.0f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
