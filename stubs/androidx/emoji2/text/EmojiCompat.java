// Stand-in for androidx.emoji2 EmojiCompat.
package androidx.emoji2.text;

/**
 * No init, get or process here, unlike the library's EmojiCompat.
 */
public final class EmojiCompat {
    /** b = onLoaded. */
    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onLoaded(MetadataRepo metadataRepo);

        public abstract void onFailed(Throwable throwable);
    }

    public interface MetadataRepoLoader {
        void load(MetadataRepoLoaderCallback callback);
    }

    public static class Config {
        public final MetadataRepoLoader mMetadataLoader;

        public Config(MetadataRepoLoader metadataLoader) {
            mMetadataLoader = metadataLoader;
        }
    }
}
