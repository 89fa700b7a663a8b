/*
 * Serializable set of scanner screen settings. Every field is final and set only by the
 * no-argument constructor, so each instance carries the same defaults: all show flags, cropping
 * and sound on, fixed texts, and fixed numeric style, resource, type and color values. All fields
 * are primitives or Strings, so serializing needs no other types.
 */
package app.scan;

import android.graphics.Color;

import java.io.Serializable;

public final class ScanConfig implements Serializable {
    public final boolean showTitle;

    public final boolean showLight;

    public final boolean showAlbum;

    public final boolean showDescription;

    public final boolean needCrop;

    public final String titleText;

    public final String descriptionText;

    public final String openAlbumText;

    public final int lineSpeed;

    public final boolean playSound;
    public final int lineStyle;

    public final int backImgRes;

    public final int flashImgRes;

    public final int albumImgRes;

    public final int customBarcodeFormat;

    public final int scanType;

    public final int scanViewType;

    public final int screenOrientation;

    public final int cornerColor;

    public final int lineColor;

    public final int titleBackgroundColor;

    public final int titleTextColor;

    public ScanConfig() {

        this.showTitle = true;
        this.showLight = true;
        this.showAlbum = true;
        this.showDescription = true;
        this.needCrop = true;
        this.playSound = true;
        // The default texts are fixed Chinese strings, not read from resources.
        this.titleText = "扫描二维码";
        this.descriptionText = "(识别二维码)";
        this.openAlbumText = "选择要识别的图片";
        this.lineSpeed = 1000;
        this.lineStyle = 2;
        this.backImgRes = 2131231262;
        this.flashImgRes = 2131231263;
        this.albumImgRes = 2131231261;
        this.customBarcodeFormat = -1;
        this.scanType = 1;
        this.scanViewType = 1;
        this.screenOrientation = 1;

        // Parsed once and reused for three colors; parseColor reads #RRGGBB as fully opaque.
        int parseColor = Color.parseColor("#ff5f00");
        this.cornerColor = parseColor;
        this.lineColor = parseColor;
        this.titleBackgroundColor = parseColor;
        // Only the title text color differs from the other three colors.
        this.titleTextColor = Color.parseColor("#ffffff");
    }
}
