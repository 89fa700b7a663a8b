// Stand-in for androidx.core FontsContractCompat.FontInfo.
package app.fonts;

import android.net.Uri;

public final class FontResult {
    public final Uri uri;
    public final int statusCode;

    public FontResult(Uri uri, int statusCode) {
        this.uri = uri;
        this.statusCode = statusCode;
    }
}
