// Stand-in for the androidx.emoji2 callback that reports to the caller's callback, then shuts the loader's executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public final class g_2 extends EmojiCompat.MetadataRepoLoaderCallback {
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public g_2(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
