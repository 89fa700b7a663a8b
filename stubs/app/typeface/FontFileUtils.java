// Stand-in for androidx.core TypefaceCompatUtil.
package app.typeface;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFileUtils {
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // No cancellation signal reaches openFileDescriptor here, unlike TypefaceCompatUtil.mmap,
        // which forwards its caller's.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
