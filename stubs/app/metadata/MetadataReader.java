// Stand-in for androidx.emoji2 MetadataListReader.
package app.metadata;

import java.nio.ByteBuffer;

public final class MetadataReader {
    public static MetadataList read(ByteBuffer buffer) {
        // Unlike MetadataListReader, this stub parses nothing and only wraps a duplicate of the
        // buffer.
        return new MetadataList(buffer.duplicate());
    }

    public static final class MetadataList {
        public final ByteBuffer buffer;

        public MetadataList(ByteBuffer buffer) {
            this.buffer = buffer;
        }
    }
}
