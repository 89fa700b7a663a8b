// Stand-in for androidx.media3 MediaSourceList.
package androidx.media3.exoplayer;

import analytics.AnalyticsCollector;

public final class l_2 {
    public final AnalyticsCollector h;

    public l_2(AnalyticsCollector eventListener) {
        this.h = eventListener;
    }

    public static final class a_2 {
        public final l_2 this$0;

        public a_2(l_2 mediaSourceList) {
            this.this$0 = mediaSourceList;
        }
    }
}
