// Stand-in for androidx.emoji2 MetadataRepo.
package androidx.emoji2.text;

import android.graphics.Typeface;

import app.metadata.MetadataReader;

public final class MetadataRepo {
    public final Typeface typeface;
    public final MetadataReader.MetadataList metadataList;

    /**
     * Builds no emoji lookup, unlike the library.
     */
    public MetadataRepo(Typeface typeface, MetadataReader.MetadataList metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
