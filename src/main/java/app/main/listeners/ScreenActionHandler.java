/*
 * Handles several one-argument callbacks, with kind selecting the case and target holding the
 * object it acts on. Kind 0 builds the main screen once it reports ready. Kind 1 turns a spectrum
 * frame into karaoke bar heights, kind 2 refreshes the playing screen for a new song, and kind 3
 * runs an optional action after a successful route result. Any other kind opens an API
 * documentation page in a browser. Each case casts arg and target to its own types, so a
 * mismatched instance fails with ClassCastException, and every case returns Unit.
 */
package app.main.listeners;

import app.state.PlayState;
import androidx.media3.common.MediaItem;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.util.ArrayList;

import me.wcy.lrcview.LrcView;
import me.wcy.music.main.MainActivity;
import me.wcy.music.main.playing.KaraokeActivity;
import me.wcy.music.main.playing.KaraokeSpectrumView;
import me.wcy.music.main.playing.CoverTarget;
import me.wcy.music.main.playing.LyricLoadTask;
import me.wcy.music.main.playing.PlayingActivity;
import me.wcy.music.main.playing.PlayingCoverCallback;

import androidx.glance.appwidget.MiscUtils;

import app.binding.IconTextBinding;
import app.binding.RootBinding;

import com.google.android.material.internal.NavigationMenuPresenter;

import top.lanrolia.common.widget.pager.CustomTabPager;

public final class ScreenActionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ScreenActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Loop counter for the spectrum bars in case 1; unused elsewhere.
        int barIndex = 0;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Boolean ready = (Boolean) arg;
                // Unboxing throws NullPointerException on a null arg; false leaves the screen
                // untouched.
                if (ready) {
                    MainActivity mainActivity = (MainActivity) target;
                    // The binding's drawer root becomes the content view before the tabs and
                    // navigation header are built into it.
                    mainActivity.setContentView(mainActivity.getBinding().drawerRoot);
                    androidx.lifecycle.Lifecycle lifecycle = mainActivity.getLifecycle();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                    FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    ViewPager2 viewPager = mainActivity.getBinding().viewPager;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
                    CustomTabPager customTabPager = new CustomTabPager(lifecycle, supportFragmentManager, viewPager);
                    ArrayList tabViews = customTabPager.tabViews;
                    ArrayList fragments = customTabPager.fragments;
                    for (MainTab mainTab : MainTab.tabs) {
                        int iconRes = mainTab.iconRes;
                        IconTextBinding tabBinding = IconTextBinding.inflate(mainActivity.getLayoutInflater(), mainActivity.getBinding().tabBar, true);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tabBinding, "inflate(...)");
                        tabBinding.icon.setImageResource(iconRes);
                        tabBinding.title.setText(mainTab.title);
                        // Each tab's factory runs here, so every pass through this case creates
                        // new fragments.
                        androidx.fragment.app.Fragment fragment = mainTab.fragmentFactory.invoke();
                        LinearLayout tabView = tabBinding.root;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tabView, "getRoot(...)");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
                        // tabs are only accepted until the pager has been set up
                        if (!customTabPager.attached) {
                            fragments.add(fragment);
                            tabViews.add(tabView);
                        }
                    }
                    customTabPager.smoothScroll = false;
                    ViewPager2 pagerView = customTabPager.viewPager;
                    // Page changes never animate, and swiping is turned off, so the user changes
                    // pages only by tapping a tab.
                    pagerView.setUserInputEnabled(false);
                    FragmentManager fragmentManager = customTabPager.fragmentManager;
                    androidx.lifecycle.Lifecycle pagerLifecycle = customTabPager.lifecycle;
                    pagerView.setAdapter(new paging.TabPagerAdapter(pagerLifecycle, fragmentManager, fragments, null));
                    // The offscreen limit equals the page count, so with two tabs both fragments
                    // stay created while the other one is shown.
                    pagerView.setOffscreenPageLimit(fragments.size());
                    pagerView.setCurrentItem(0, customTabPager.smoothScroll);
                    pagerView.registerOnPageChangeCallback(customTabPager.pageCallback);
                    pagerLifecycle.addObserver(customTabPager);
                    int tabCount = tabViews.size();
                    // Each click listener gets its position, which matches the order of
                    // MainTab.tabs.
                    for (int index = 0; index < tabCount; index++) {
                        ((View) tabViews.get(index)).setOnClickListener(new paging.TabClickListener(index, customTabPager));
                    }
                    customTabPager.selectTab(0);
                    // Set last, so any tab offered after this point is ignored by the check above.
                    customTabPager.attached = true;
                    RootBinding headerBinding = RootBinding.inflate(LayoutInflater.from(mainActivity), mainActivity.getBinding().navigationView, false);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(...)");
                    NavigationMenuPresenter navigationPresenter = mainActivity.getBinding().navigationView.presenter;
                    navigationPresenter.headerLayout.addView(headerBinding.rootView);
                    View headerContainer = navigationPresenter.menuView;
                    // The menu view keeps only its bottom padding; its top, left and right padding
                    // become 0.
                    headerContainer.setPadding(0, 0, 0, headerContainer.getPaddingBottom());
                    mainActivity.getBinding().navigationView.setNavigationItemSelectedListener(mainActivity.navigationItemSelectedListener);
                    // The coroutine runs in the activity's lifecycle scope and is cancelled when
                    // the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityListener(mainActivity, null));
                    // Called last, once the tabs, header and navigation listener are in place.
                    mainActivity.onScreenSetUp();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                byte[] magnitudes = (byte[]) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(magnitudes, "magnitudes");
                KaraokeSpectrumView karaokeSpectrumView = ((KaraokeActivity) target).getBinding().spectrumView;
                karaokeSpectrumView.getClass();
                // Frames with fewer than 32 values are dropped without a redraw, which also keeps
                // lastBin at 31 or more.
                if (magnitudes.length < 32) {
                    return kotlin.Unit.INSTANCE;
                }
                while (true) {
                    int barCount = karaokeSpectrumView.barCount;
                    if (barIndex < barCount) {
                        // bars are spread over the magnitude bins along a power curve; the middle bars get a boost
                        double curve = Math.pow((float) barIndex / (barCount - 1), 1.6d);
                        // The raw index goes from 1 for bar 0 up to one past the last bin read (256 for
                        // frames of 256 or more values), then is bounded to bins 1 to 255 of the frame.
                        int lastBin = Math.min(magnitudes.length, 256) - 1;
                        int bin = kotlin.ranges.RangesKt.coerceIn((int) (curve * lastBin + 1), 1, lastBin);
                        // The byte is read unsigned, 0 to 255, so 127 maps to 1.0 and anything
                        // higher is capped at 1.0; bars 4 to 20 are scaled by 1.2, so for them a
                        // value of 106 already reaches the cap.
                        float height = kotlin.ranges.RangesKt.coerceIn(((magnitudes[bin] & 255) / 127.0f) * ((4 <= barIndex && barIndex < 21) ? 1.2f : 1.0f), 0.0f, 1.0f);
                        karaokeSpectrumView.barHeights[barIndex] = height;
                        float[] levels = karaokeSpectrumView.barLevels;
                        // The level smooths heights across frames and keeps 78% of the old level:
                        // an old level of 0.5 and a new height of 1.0 give 0.61.
                        levels[barIndex] = (height * 0.22f) + (levels[barIndex] * 0.78f);
                        barIndex++;
                    } else {
                        // One redraw is requested after every bar is updated; with a bar count of
                        // 0 the loop body is skipped and only this runs.
                        karaokeSpectrumView.invalidate();
                        return kotlin.Unit.INSTANCE;
                    }
                }
            case 2:
                PlayingActivity playingActivity = (PlayingActivity) target;
                // A null song throws here, before any view changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MediaItem) arg, "song");
                playingActivity.getBinding().controller.titleText.setText(((MediaItem) arg).mediaMetadata.title);
                playingActivity.getBinding().controller.artistText.setText(((MediaItem) arg).mediaMetadata.artist);
                // The seek bar maximum is the duration narrowed to int, and the progress comes
                // from the view model's current progress value.
                playingActivity.getBinding().controller.seekBar.setMax((int) app.mediaitems.MediaItems.getDuration(((MediaItem) arg).mediaMetadata));
                playingActivity.getBinding().controller.seekBar.setProgress((int) ((Number) playingActivity.getViewModel().getProgressFlow().getValue()).longValue());
                // Secondary progress restarts at 0 for each new song.
                playingActivity.getBinding().controller.seekBar.setSecondaryProgress(0);
                playingActivity.getBinding().controller.positionText.setText(app.utils.TimeUtils.formatTime(((Number) playingActivity.getViewModel().getProgressFlow().getValue()).longValue(), "mm:ss"));
                playingActivity.getBinding().controller.durationText.setText(app.utils.TimeUtils.formatTime(app.mediaitems.MediaItems.getDuration(((MediaItem) arg).mediaMetadata), "mm:ss"));
                // The default cover is shown before the new cover is requested.
                playingActivity.showDefaultCover();
                String coverUrl = app.mediaitems.MediaItems.getCoverUrl(((MediaItem) arg).mediaMetadata);
                // For songs where MediaItems.isLocal holds, the cover URL is used as is; otherwise it goes
                // through appendParam with 800. Every branch turns null into "", so the image load never
                // gets null.
                if (app.mediaitems.MediaItems.isLocal((MediaItem) arg)) {
                    if (coverUrl == null) {
                        coverUrl = "";
                    }
                } else if (coverUrl != null) {
                    coverUrl = MiscUtils.Companion.appendParam(MiscUtils.Companion.toProxiedNeteaseUrl(coverUrl), 800);
                    if (coverUrl == null) {
                        coverUrl = "";
                    }
                } else {
                    coverUrl = "";
                }
                // The callback is wrapped in an ObjectRef that the CoverTarget receives.
                PlayingCoverCallback coverCallback = new PlayingCoverCallback(1, playingActivity);
                kotlin.jvm.internal.Ref.ObjectRef callbackRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                callbackRef.element = coverCallback;
                Application application = config.RemoteConfigHolder.getContext();
                // Requests go through a manager for the application context, so they are not bound
                // to this activity's lifecycle.
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.getRetriever(application).get(application);
                requestManager.getClass();
                Context glideContext = requestManager.context;
                com.bumptech.glide.Glide glide = requestManager.glide;
                // The cover is decoded as a Bitmap and delivered to CoverTarget.
                com.bumptech.glide.RequestBuilder bitmapRequest = new com.bumptech.glide.RequestBuilder<>(glide, requestManager, Bitmap.class, glideContext)
                        .apply(com.bumptech.glide.RequestManager.DECODE_TYPE_BITMAP).load(coverUrl);
                bitmapRequest.into(new CoverTarget(callbackRef));
                Job lyricJob = playingActivity.lyricJob;
                // Any lyric load still running for the previous song is cancelled, and the field
                // is cleared before the new song's lyrics are looked up.
                if (lyricJob != null) {
                    lyricJob.cancel((java.util.concurrent.CancellationException) null);
                }
                playingActivity.lyricJob = null;
                String lrcPath = listener.LyricsLocator.findLyricsPath((MediaItem) arg);
                // A null or empty path means no lyrics file was located for this song.
                if (lrcPath == null || lrcPath.length() <= 0) {
                    LrcView lrcView = playingActivity.getBinding().lyricsView;
                    lrcView.getClass();
                    // A task is posted to the lyrics view's UI thread, then the label depends on
                    // the song: local songs get the no-lyrics label, others get the loading label
                    // while LyricLoadTask runs.
                    lrcView.runOnUi(new app.ui.ActionRunnable(10, lrcView));
                    if (app.mediaitems.MediaItems.isLocal((MediaItem) arg)) {
                        playingActivity.getBinding().lyricsView.setLabel("暂无歌词");
                    } else {
                        playingActivity.getBinding().lyricsView.setLabel("歌词加载中…");
                        // The job is stored so the next song change can cancel it through the
                        // check above.
                        playingActivity.lyricJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(playingActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LyricLoadTask((MediaItem) arg, playingActivity, null));
                    }
                } else {
                    File file = new File(lrcPath);
                    LrcView lrcView2 = playingActivity.getBinding().lyricsView;
                    lrcView2.getClass();
                    // The located file is handed to the lyrics view on its UI thread.
                    lrcView2.runOnUi(new app.media.internal.ServiceTaskRunnable(lrcView2, 9, file));
                }
                playingActivity.getBinding().albumCover.b();
                playingActivity.showPlayState((PlayState) playingActivity.getViewModel().getPlayStateFlow().getValue());
                // The current song is recorded only after all views are updated.
                playingActivity.setCurrentSong((MediaItem) arg);
                return kotlin.Unit.INSTANCE;
            case 3:
                route.RouteResult result = (route.RouteResult) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                // Only a successful result runs the action; a null target is allowed and skipped.
                if (result.isSuccess()) {
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) target;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Any other kind handles a view click; if the dialog's context is null, nothing
                // opens.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) arg, "it");
                Context context = ((app.settings.ApiDomainDialog) target).context;
                if (context != null) {
                    try {
                        Uri uri = Uri.parse("https://music-api-docs.example/NeteaseCloudMusicApi");
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (Throwable th) {
                        // Any throwable from starting the activity, such as no app handling the
                        // view intent, is wrapped in a failure result that is discarded, so the
                        // click does nothing.
                        kotlin.ResultKt.createFailure(th);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
