package app.scan;

import android.graphics.Color;

import java.io.Serializable;

/**
 * Holds default scan settings only. Every field is final and is set in the one no-argument
 * constructor, so all instances carry the same values.
 */
public final class ScanConfig implements Serializable {
    public final boolean featureOne;

    public final boolean featureTwo;

    public final boolean featureThree;

    public final boolean featureFour;

    public final boolean featureFive;

    public final String textFirst;

    public final String textSecond;

    public final String textThird;

    public final int timeoutMs;

    public final boolean featureSix;
    public final int modeCode;

    public final int iconOne;

    public final int iconTwo;

    public final int iconThree;

    public final int noValue;

    public final int levelOne;

    public final int levelTwo;

    public final int levelThree;

    public final int colorPrimary;

    public final int colorAccent;

    public final int colorHighlight;

    public final int colorBackground;

    public ScanConfig() {

        this.featureOne = true;
        this.featureTwo = true;
        this.featureThree = true;
        this.featureFour = true;
        this.featureFive = true;
        this.featureSix = true;
        this.textFirst = "扫描二维码";
        this.textSecond = "(识别二维码)";
        this.textThird = "选择要识别的图片";
        this.timeoutMs = 1000;
        this.modeCode = 2;
        this.iconOne = 2131231262;
        this.iconTwo = 2131231263;
        this.iconThree = 2131231261;
        this.noValue = -1;
        this.levelOne = 1;
        this.levelTwo = 1;
        this.levelThree = 1;

        // One parsed value is shared by three fields. A six-digit color parses with full alpha.
        int parseColor = Color.parseColor("#ff5f00");
        this.colorPrimary = parseColor;
        this.colorAccent = parseColor;
        this.colorHighlight = parseColor;
        // Only the background color differs from the other three colors.
        this.colorBackground = Color.parseColor("#ffffff");
    }
}
