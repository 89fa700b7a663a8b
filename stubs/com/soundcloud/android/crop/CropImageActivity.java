// Stand-in for com.soundcloud.android.crop.CropImageActivity.
package com.soundcloud.android.crop;

import android.app.Activity;

public class CropImageActivity extends Activity {
    public CropImageView imageView;
}
