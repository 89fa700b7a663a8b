package app.login;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import binding.BindingLazy;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import callback.LoginCallback;

import kotlin.jvm.functions.Function0;

import base.BaseFragment;

import router.MusicRequests;
import router.RouteRequest;
import router.RouterConfig;

import app.binding.ContainerBinding;

public final class LoginFragment extends BaseFragment {
    /**
     * The binding is inflated lazily on the first getValue(), using the LayoutInflater supplied by
     * LayoutInflaterProvider.
     */
    public final BindingLazy binding = new BindingLazy<>(Reflection.getOrCreateKotlinClass(ContainerBinding.class), new LayoutInflaterProvider(this));

    public final LoginCallback loginCallback = new LoginCallback(1, this);

    /* 安装 Fragment 视图 */
    @Override
    public final View onCreateView() {
        // The first access here creates the binding, and its root becomes the fragment's view.
        FrameLayout root = ((ContainerBinding) this.binding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();

        RouterConfig routerConfig = MusicRequests.config;
        RouteRequest.MusicRequestBuilder builder = MusicRequests.builder(W());
        // This runs on every onStart, so the request and its callback are built again each time
        // the fragment starts.
        builder.uri = Uri.parse("/login/account");

        builder.callback(loginCallback);
    }

    /**
     * Supplies the fragment's LayoutInflater on demand. It is only called when the binding is
     * first resolved.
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
