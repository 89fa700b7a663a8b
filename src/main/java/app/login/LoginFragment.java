/*
 * Shows a container layout and, the first time the fragment starts, builds a route request for
 * "/login/account" and hands it loginCallback. The layout binding is created lazily through
 * ViewBindingLazy, which gets its inflater from the nested LayoutInflaterProvider. The formOpened
 * flag is what keeps the request to one per fragment instance, even though onStart runs again on
 * every return.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import delegate.ViewBindingLazy;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import callback.LoginCallback;

import kotlin.jvm.functions.Function0;

import base.BaseFragment;

import route.MusicRequests;
import route.RouteRequest;

import app.binding.ContainerBinding;

public final class LoginFragment extends BaseFragment {
    /**
     * Built from the ContainerBinding class and a provider that supplies this fragment's
     * LayoutInflater, so inflation happens on the first getValue call.
     */
    public final ViewBindingLazy binding = new ViewBindingLazy<>(Reflection.getOrCreateKotlinClass(ContainerBinding.class), new LayoutInflaterProvider(this));

    public final LoginCallback loginCallback = new LoginCallback(1, this);

    /* 安装 Fragment 视图 */
    @Override
    public final View onCreateView() {
        // Reading the binding here is what triggers the lazy inflation, so the view exists by the
        // time it is returned.
        FrameLayout root = ((ContainerBinding) this.binding.getValue()).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /** Set once the form is opened, so that coming back from it does not open it again. */
    public boolean formOpened;

    @Override
    public final void onStart() {
        super.onStart();
        if (formOpened) {
            return;
        }
        // The flag is set before the request is built, so a later onStart returns early even if
        // building the request throws.
        formOpened = true;

        RouteRequest.MusicRequestBuilder builder = MusicRequests.builder(requireActivity());
        // The path has no scheme or host, so Uri.parse yields a relative URI made only of this
        // path.
        builder.uri = Uri.parse("/login/account");

        builder.callback(loginCallback);
    }

    /**
     * Zero-argument function passed to ViewBindingLazy; each invoke reads the inflater from the
     * fragment at that moment instead of caching one.
     */
    public static final class LayoutInflaterProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public LayoutInflaterProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            LayoutInflater layoutInflater = fragment.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
            return layoutInflater;
        }
    }
}
