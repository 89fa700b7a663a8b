// Stand-in for androidx.emoji2 EmojiCompat.
package androidx.emoji2.text;

public final class f_2 {
    public abstract static class i {
        public abstract void b(m_2 metadataRepo);

        public abstract void a(Throwable throwable);
    }
}
