/*
 * Hint page for LoadSir that shows a text line and an action view from the state_hint layout. The
 * constructor sets the text from a string resource through RemoteConfigHolder's context and keeps
 * the action hidden. HintMessageTransport replaces the text on an existing view, and a
 * NestedScrollView root gets a click listener on its first child.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.Transport;

import config.RemoteConfigHolder;

import listener.ChildClickListener;

import me.wcy.music.R;

public final class HintCallback extends Callback {
    /**
     * Controls only the action view's visibility; the constructor sets it to false.
     */
    public final boolean subtitleVisible;

    public final String text;

    public HintCallback() {
        this(0);
    }

    @Override
    public final int onCreateView() {
        return R.layout.state_hint;
    }

    @Override
    public final void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);

        // The findViewById results below are asserted non-null, so a layout without state_text or
        // state_action throws.
        if (view == null) {
            return;
        }

        View findViewById = view.findViewById(R.id.state_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView textView = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.state_action);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        View actionView = (TextView) findViewById2;

        textView.setText(this.text);
        // GONE, so the hidden second view takes no layout space.
        actionView.setVisibility(this.subtitleVisible ? View.VISIBLE : View.GONE);
        if (view instanceof NestedScrollView) {
            ViewGroup scrollView = (NestedScrollView) view;
            // No listener is attached when the scroll view has no children.
            if (scrollView.getChildCount() != 0) {
                scrollView.getChildAt(0).setOnClickListener(new ChildClickListener(0, scrollView));
            }
        }
    }

    public HintCallback(int i) {
        String defaultText = RemoteConfigHolder.getContext().getString(R.string.state_empty);
        Intrinsics.checkNotNullExpressionValue(defaultText, "getString(...)");
        this.text = defaultText;
        this.subtitleVisible = false;
    }

    public static final class HintMessageTransport implements Transport {
        public final String message;

        public HintMessageTransport(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public final void order(Context context, View view) {
            // Skips silently on a null context or view, or when state_text is absent.
            if (context != null && view != null) {
                TextView textView = (TextView) view.findViewById(R.id.state_text);
                if (textView != null) {
                    textView.setText(this.message);
                }

            }
        }
    }
}
