// Stand-in for androidx.core TypefaceCompat.
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import app.fonts.FontResult;

import java.io.IOException;

public final class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createTypeface(Context context, FontResult[] fonts, int style) {
        // Unlike TypefaceCompat, which matches fonts to the requested weight and slant, this stub
        // takes the first font whose status is 0.
        for (FontResult font : fonts) {
            if (font == null || font.uri == null || font.statusCode != 0) {
                continue;
            }
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(font.uri, "r")) {
                if (pfd != null) {
                    return Typeface.create(new Typeface.Builder(pfd.getFileDescriptor()).build(), style);
                }
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
        return null;
    }
}
