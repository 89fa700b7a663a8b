// Stand-in for androidx.media3 ExtractorOutput: keeps the track's container MIME type and its samples.
package l1;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public String mimeType;
    public final List<byte[]> samples = new ArrayList<>();
}
