/*
 * Empty-state page for LoadSir: onCreateView names the layout, and onViewCreate fills its icon,
 * title and subtitle from fields set in the constructor. The constructor takes the title from a
 * string resource through RemoteConfigHolder's context and leaves the subtitle null, so the
 * subtitle view is hidden. EmptyMessageTransport replaces the title text on an existing view. When
 * the root is a NestedScrollView, a click listener is attached to its first child.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.Transport;

import config.RemoteConfigHolder;

import listener.ChildClickListener;

import me.wcy.music.R;

public final class EmptyCallback extends Callback {
    /**
     * These fields are fixed at construction and read again each time the view is built.
     */
    public final int imageResId;
    public final String subtitle;
    public final String title;

    public EmptyCallback() {
        this(0);
    }

    @Override
    public final int onCreateView() {
        return R.layout.state_empty;
    }

    /**
     * Returns true only when subtitle is null or empty.
     */
    @Override
    public final boolean onReloadEvent(Context context, View view) {
        return TextUtils.isEmpty(subtitle);
    }

    @Override
    public final void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        // The findViewById results below are asserted non-null, so a layout lacking any of the
        // three ids throws.
        if (view == null) {
            return;
        }

        View findViewById = view.findViewById(R.id.state_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ImageView iconView = (ImageView) findViewById;

        View findViewById2 = view.findViewById(R.id.state_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        TextView titleView = (TextView) findViewById2;

        View findViewById3 = view.findViewById(R.id.state_subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        TextView subtitleView = (TextView) findViewById3;

        iconView.setImageResource(this.imageResId);
        titleView.setText(this.title);
        String subtitle = this.subtitle;
        // A null or empty subtitle uses GONE rather than INVISIBLE, so its space collapses
        // too.
        if (subtitle != null && subtitle.length() > 0) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        if (view instanceof NestedScrollView) {
            ViewGroup scrollView = (NestedScrollView) view;
            // An empty scroll view gets no listener.
            if (scrollView.getChildCount() != 0) {
                scrollView.getChildAt(0).setOnClickListener(new ChildClickListener(0, scrollView));
            }
        }
    }

    public EmptyCallback(int i) {
        String defaultTitle = RemoteConfigHolder.getContext().getString(R.string.state_empty);
        Intrinsics.checkNotNullExpressionValue(defaultTitle, "getString(...)");
        this.imageResId = R.drawable.ic_state_empty;
        this.title = defaultTitle;
        this.subtitle = null;
    }

    public static final class EmptyMessageTransport implements Transport {
        public final String message;

        public EmptyMessageTransport(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public final void order(Context context, View view) {
            // Does nothing when context or view is null, or when the layout has no title view.
            if (context != null && view != null) {
                TextView textView = (TextView) view.findViewById(R.id.state_title);
                if (textView != null) {
                    textView.setText(this.message);
                }
            }
        }
    }
}
