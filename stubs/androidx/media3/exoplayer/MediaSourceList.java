// Stand-in for androidx.media3 MediaSourceList.
package androidx.media3.exoplayer;

import analytics.AnalyticsCollector;

public final class MediaSourceList {
    public final AnalyticsCollector eventListener;

    public MediaSourceList(AnalyticsCollector eventListener) {
        this.eventListener = eventListener;
    }

    public static final class ForwardingEventListener {
        public final MediaSourceList this$0;

        public ForwardingEventListener(MediaSourceList mediaSourceList) {
            this.this$0 = mediaSourceList;
        }
    }
}
