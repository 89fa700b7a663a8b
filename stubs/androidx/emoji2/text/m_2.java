// Stand-in for androidx.emoji2 MetadataRepo.
package androidx.emoji2.text;

import android.graphics.Typeface;

import app.metadata.MetadataReader;

public final class m_2 {
    public final Typeface typeface;
    public final MetadataReader.MetadataList metadataList;

    public m_2(Typeface typeface, MetadataReader.MetadataList metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
