// Stand-in for androidx.media3 ExtractorOutput: keeps the track's container MIME type and its samples.
package androidx.media3.extractor;

import java.util.ArrayList;
import java.util.List;

public class ExtractorOutput {
    public String mimeType;
    public final List<byte[]> samples = new ArrayList<>();
}
