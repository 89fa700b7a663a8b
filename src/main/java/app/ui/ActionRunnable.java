/*
 * Runs one of several deferred actions on a stored target; an integer kind fixed at construction
 * picks the action. Each case casts the target to the type that its kind expects, so a mismatched
 * pair fails with ClassCastException when the action runs. The cases cover media controller
 * release and state updates, activity menu and fragment back-stack callbacks, process lifecycle
 * pause and stop dispatch, a one-time app locale sync on Android 13 and later, and a carousel
 * keyline refresh.
 */
package app.ui;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import androidx.media3.exoplayer.ExoPlayerImpl;
import G3.f_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppLocalesStorageHelper;

import androidx.media3.session.MediaControllerImplBase;
import V1.O1_2;
import androidx.media3.session.MediaController;
import androidx.media3.session.PlayerInfo;
import V1.y2_2;

import androidx.core.os.LocaleListPlatformWrapper;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.carousel.CarouselLayoutManager;

import e1.A_2;

import java.lang.ref.WeakReference;

import me.wcy.lrcview.LrcView;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((f_2) target).a(true);
                return;
            }
            case 1: {
                ((MediaController) target).release();
                return;
            }
            case 2: {
                MediaControllerImplBase owner = (MediaControllerImplBase) target;
                // A pending PlayerInfo is applied with no bundling exclusions; when none is
                // pending, the run does nothing.
                PlayerInfo pending = owner.pendingPlayerInfo;
                if (pending != null) {
                    owner.onPlayerInfoChanged(pending, PlayerInfo.BundlingExclusions.NONE);
                }
                return;
            }
            case 3: {
                // The block only takes and releases the monitor, so the run waits until any thread
                // holding that lock lets go.
                synchronized (((O1_2) target).m) {
                    return;
                }
            }
            case 4: {
                ((y2_2) target).c();
                return;
            }
            case 5: {
                androidx.media3.exoplayer.a_2.a_3 holder = (androidx.media3.exoplayer.a_2.a_3) target;
                // updatePlayWhenReady is called only while the enclosing object's d flag is set.
                if (holder.this$0.d) {
                    ((ExoPlayerImpl.ComponentListener) holder.a).this$0.updatePlayWhenReady(3, false);
                }
                return;
            }
            case 6: {
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            }
            case 7: {
                // Each registered back-stack listener is told that the change was cancelled, in
                // list order.
                for (FragmentManager.OnBackStackChangedListener callback : ((FragmentManager) target).mBackStackChangeListeners) {
                    callback.onBackStackChangeCancelled();
                }
                return;
            }
            case 8: {
                androidx.lifecycle.ProcessLifecycleOwner owner = (androidx.lifecycle.ProcessLifecycleOwner) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int count = owner.resumedCounter;
                LifecycleRegistry lifecycle = owner.registry;
                // ON_PAUSE is dispatched only when no activity is resumed. Because pauseSent is set
                // first, ON_STOP can follow in the same run when none is started either.
                if (count == 0) {
                    owner.pauseSent = true;
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // This check runs even when the pause branch above did not fire, so ON_STOP can
                // also follow a pause sent by an earlier run.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            case 9: {
                ((A_2) target).y();
                return;
            }
            case 10: {
                LrcView.a((LrcView) target);
                return;
            }
            case 11: {
                // Below API 33 the whole migration is skipped, but the framework sync is still
                // marked as checked at the end.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    Context appContext = (Context) target;
                    ComponentName name = new ComponentName(appContext, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager packageManager = appContext.getPackageManager();
                    int setting = packageManager.getComponentEnabledSetting(name);
                    // Once the component is enabled, later runs skip the locale work.
                    if (setting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // Starting empty means that a missing locale service, or no live delegate,
                        // leads to the stored-tag path below.
                        LocaleListCompat appLocales = LocaleListCompat.sEmptyLocaleList;
                        if (sdkInt >= 33) {
                            androidx.collection.ArraySet<WeakReference<AppCompatDelegate>> delegates = AppCompatDelegate.sActivityDelegates;
                            java.util.Iterator<WeakReference<AppCompatDelegate>> iterator = delegates.iterator();
                            // Uses the first delegate that is still alive and has a non-null
                            // context; cleared references and null contexts are skipped.
                            while (iterator.hasNext()) {
                                AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context context = delegate.getContextForDelegate();
                                if (context == null) {
                                    continue;
                                }
                                Object localeService = context.getSystemService(Context.LOCALE_SERVICE);
                                if (localeService != null) {
                                    LocaleList list = AppCompatDelegate.Api33Impl.localeManagerGetApplicationLocales(localeService);
                                    appLocales = new LocaleListCompat(new LocaleListPlatformWrapper(list));
                                }
                                // The loop stops after that delegate even when its context has no
                                // locale service.
                                break;
                            }
                        } else {
                            appLocales = AppCompatDelegate.sRequestedAppLocales;
                            if (appLocales == null) {
                                appLocales = LocaleListCompat.sEmptyLocaleList;
                            }
                        }
                        // The stored tags are copied into the framework only when it reports no
                        // app locales; existing framework locales are left unchanged.
                        boolean localesEmpty = appLocales.mImpl.isEmpty();
                        if (localesEmpty) {
                            // The tags come from AppLocalesStorageHelper's storage for this
                            // context and are turned into a LocaleList before they are set.
                            String legacyTag = AppLocalesStorageHelper.readLocales(appContext);
                            Object systemService = appContext.getSystemService(Context.LOCALE_SERVICE);
                            if (systemService != null) {
                                AppCompatDelegate.Api33Impl.localeManagerSetApplicationLocales(systemService, AppCompatDelegate.Api24Impl.localeListForLanguageTags(legacyTag));
                            }
                        }
                        // Enabling the component marks the migration as done.
                        packageManager.setComponentEnabledSetting(name, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every path, including below API 33, so the check is recorded as done.
                AppCompatDelegate.sIsFrameworkSyncChecked = true;
                return;
            }
            case 12: {
                j1.d_2 wrapper = (j1.d_2) target;
                wrapper.g.a();
                return;
            }
            default: {
                CarouselLayoutManager manager = (CarouselLayoutManager) target;
                // Every kind other than 0 to 12 lands here, including negative ones.
                manager.refreshKeylineState();
                return;
            }
        }
    }
}
