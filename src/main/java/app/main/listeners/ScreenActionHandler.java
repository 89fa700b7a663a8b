package app.main.listeners;

import B0.g1_2;

import Q6.C_2;

import W5.c0_2;
import W5.s0_2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.w_2;
import androidx.fragment.app.x_2;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.util.ArrayList;

import me.wcy.lrcview.LrcView;
import me.wcy.music.main.MainActivity;
import me.wcy.music.main.playing.KaraokeActivity;
import me.wcy.music.main.playing.KaraokeSpectrumView;
import me.wcy.music.main.playing.PlayingActivity;

import app.binding.O_2;
import app.binding.P_2;

import top.lanrolia.common.widget.pager.CustomTabPager;

/**
 * Single callback type whose behaviour is chosen by kind; target is cast to a different type in
 * each branch, so kind and target must be passed as a matching pair.
 */
public final class ScreenActionHandler implements M5.l_2 {
    public final int kind;
    public final Object target;

    public ScreenActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d(Object arg) {
        int barIndex = 0;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Boolean ready = (Boolean) arg;
                int ignoredMain = MainActivity.Y;
                // Setup runs only when the value is true; false leaves the activity without its
                // content view and tabs.
                if (ready) {
                    MainActivity mainActivity = (MainActivity) target;
                    mainActivity.setContentView(mainActivity.B().a);
                    androidx.lifecycle.p_2 lifecycle = mainActivity.p;
                    N5.Intrinsics.e(lifecycle, "<get-lifecycle>(...)");
                    x_2 supportFragmentManager = mainActivity.v();
                    N5.Intrinsics.e(supportFragmentManager, "getSupportFragmentManager(...)");
                    ViewPager2 viewPager = mainActivity.B().e;
                    N5.Intrinsics.e(viewPager, "viewPager");
                    CustomTabPager customTabPager = new CustomTabPager(lifecycle, supportFragmentManager, viewPager);
                    ArrayList tabViews = customTabPager.q;
                    ArrayList fragments = customTabPager.p;
                    for (MainTab mainTab : MainTab.tabs) {
                        int iconRes = mainTab.iconRes;
                        P_2 tabBinding = P_2.inflate(mainActivity.getLayoutInflater(), mainActivity.B().d, true);
                        N5.Intrinsics.e(tabBinding, "inflate(...)");
                        tabBinding.b.setImageResource(iconRes);
                        tabBinding.c.setText(mainTab.title);
                        androidx.fragment.app.f_2 fragment = mainTab.fragmentFactory.b();
                        LinearLayout tabView = tabBinding.a;
                        N5.Intrinsics.e(tabView, "getRoot(...)");
                        N5.Intrinsics.f(fragment, "fragment");
                        // tabs are only accepted until the pager has been set up
                        if (!customTabPager.s) {
                            fragments.add(fragment);
                            tabViews.add(tabView);
                        }
                    }
                    // Tab switching is not animated: this flag is passed to setCurrentItem below.
                    customTabPager.r = false;
                    ViewPager2 pagerView = customTabPager.o;
                    // Swiping is off, so pages change only through the tab click listeners bound
                    // below.
                    pagerView.setUserInputEnabled(false);
                    w_2 fragmentManager = customTabPager.n;
                    androidx.lifecycle.i pagerLifecycle = customTabPager.m;
                    pagerView.setAdapter(new g8.c_2(pagerLifecycle, fragmentManager, fragments, null));
                    // The offscreen limit equals the fragment count, so every tab fragment stays
                    // alive instead of being recreated when its tab is left.
                    pagerView.setOffscreenPageLimit(fragments.size());
                    pagerView.setCurrentItem(0, customTabPager.r);
                    pagerView.registerOnPageChangeCallback(customTabPager.t);
                    pagerLifecycle.a(customTabPager);
                    int tabCount = tabViews.size();
                    // Each listener captures its position, which matches a page only because views
                    // and fragments were added as pairs in the loop above.
                    for (int index = 0; index < tabCount; index++) {
                        ((View) tabViews.get(index)).setOnClickListener(new g8.a_2(index, customTabPager));
                    }
                    customTabPager.a(0);
                    // Set only after adapter and listeners are in place; from here on the check in
                    // the loop above rejects further tabs.
                    customTabPager.s = true;
                    O_2 headerBinding = O_2.inflate(LayoutInflater.from(mainActivity), mainActivity.B().c, false);
                    N5.Intrinsics.e(headerBinding, "inflate(...)");
                    E3.h_2 navigationPresenter = mainActivity.B().c.u;
                    navigationPresenter.n.addView(headerBinding.a);
                    View headerContainer = navigationPresenter.m;
                    // Clears left, top and right padding of the header container and keeps only
                    // its bottom padding.
                    headerContainer.setPadding(0, 0, 0, headerContainer.getPaddingBottom());
                    mainActivity.B().c.setNavigationItemSelectedListener(mainActivity.W);
                    // The trailing 3 is a flags value telling the call to use defaults for the two
                    // null arguments.
                    c0_2.b(D.b_2.t(mainActivity), null, null, new l_2(mainActivity, null), 3);
                    mainActivity.D();
                }
                return y5.n_2.a;
            case 1:
                byte[] magnitudes = (byte[]) arg;
                int ignoredKaraoke = KaraokeActivity.i0;
                N5.Intrinsics.f(magnitudes, "magnitudes");
                KaraokeSpectrumView karaokeSpectrumView = ((KaraokeActivity) target).getBinding().i;
                karaokeSpectrumView.getClass();
                // Frames with fewer than 32 values are skipped, leaving the bars as they were.
                if (magnitudes.length < 32) {
                    return y5.n_2.a;
                }
                while (true) {
                    int barCount = karaokeSpectrumView.barCount;
                    if (barIndex < barCount) {
                        // bars are spread over the magnitude bins along a power curve; the middle bars get a boost
                        double curve = Math.pow((float) barIndex / (barCount - 1), 1.6d);
                        // The raw index goes from 1 for bar 0 up to 256 for the last bar, then is
                        // passed with bounds 1 and 255.
                        int bin = R5.d_2.R((int) (curve * 255 + 1), 1, 255);
                        // The byte is read unsigned (0..255) and divided by 127, so values above
                        // 127 reach 1 before the bounds; bars 4 to 20 get ×1.2. Example: 100 →
                        // 0.787 → 0.945.
                        float height = R5.d_2.Q(((magnitudes[bin] & 255) / 127.0f) * ((4 <= barIndex && barIndex < 21) ? 1.2f : 1.0f), 0.0f, 1.0f);
                        karaokeSpectrumView.barHeights[barIndex] = height;
                        float[] levels = karaokeSpectrumView.barLevels;
                        // Smoothed level: 22% new height, 78% previous. Example: previous 0.5 and
                        // new 1.0 give 0.61.
                        levels[barIndex] = (height * 0.22f) + (levels[barIndex] * 0.78f);
                        barIndex++;
                    } else {
                        // Redrawn once after every bar is updated, not once per bar.
                        karaokeSpectrumView.invalidate();
                        return y5.n_2.a;
                    }
                }
            case 2:
                PlayingActivity playingActivity = (PlayingActivity) target;
                int ignoredPlaying = PlayingActivity.c0_3;
                N5.Intrinsics.f((Q0.s_2) arg, "song");
                playingActivity.C().c.p.setText(((Q0.s_2) arg).d.a);
                playingActivity.C().c.n.setText(((Q0.s_2) arg).d.b);
                playingActivity.C().c.m.setMax((int) o7.e_2.b(((Q0.s_2) arg).d));
                playingActivity.C().c.m.setProgress((int) ((Number) playingActivity.B().j().getValue()).longValue());
                playingActivity.C().c.m.setSecondaryProgress(0);
                playingActivity.C().c.o.setText(H2.h_2.n(((Number) playingActivity.B().j().getValue()).longValue(), "mm:ss"));
                playingActivity.C().c.q.setText(H2.h_2.n(o7.e_2.b(((Q0.s_2) arg).d), "mm:ss"));
                playingActivity.D();
                String coverUrl = o7.e_2.a(((Q0.s_2) arg).d);
                // For songs where o7.e_2.f holds, the cover URL is used as is; otherwise it goes
                // through g1_2 with 800. Every branch turns null into "", so the image load never
                // gets null.
                if (o7.e_2.f((Q0.s_2) arg)) {
                    if (coverUrl == null) {
                        coverUrl = "";
                    }
                } else if (coverUrl != null) {
                    coverUrl = g1_2.a(g1_2.L(coverUrl), 800);
                    if (coverUrl == null) {
                        coverUrl = "";
                    }
                } else {
                    coverUrl = "";
                }
                C6.c_2 coverCallback = new C6.c_2(1, playingActivity);
                // The cover callback reaches the load target through this holder rather than
                // directly.
                N5.u_2 callbackRef = new N5.u_2<>();
                callbackRef.m = coverCallback;
                Application application = O7.a_2.a();
                com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.c(application).f(application);
                requestManager.getClass();
                Context glideContext = requestManager.n;
                com.bumptech.glide.b_2 glide = requestManager.m;
                com.bumptech.glide.l_2 bitmapRequest = new com.bumptech.glide.l_2<>(glide, requestManager, Bitmap.class, glideContext)
                        .b(com.bumptech.glide.m_2.w).C(coverUrl);
                bitmapRequest.B(new c8.a_2(callbackRef), bitmapRequest);
                s0_2 lyricJob = playingActivity.Y;
                // The previous song's lyric job is cancelled so its result cannot land on the new
                // song.
                if (lyricJob != null) {
                    lyricJob.h(null);
                }
                playingActivity.Y = null;
                String lrcPath = F1.q_2.x((Q0.s_2) arg);
                // A null or empty path clears the lyrics view first; then either a label is shown
                // or a load job starts.
                if (lrcPath == null || lrcPath.length() <= 0) {
                    LrcView lrcView = playingActivity.C().j;
                    lrcView.getClass();
                    lrcView.j(new H3.d_2(10, lrcView));
                    if (o7.e_2.f((Q0.s_2) arg)) {
                        playingActivity.C().j.setLabel("暂无歌词");
                    } else {
                        playingActivity.C().j.setLabel("歌词加载中…");
                        // The job is stored so the next song change can cancel it.
                        playingActivity.Y = c0_2.b(D.b_2.t(playingActivity), null, null, new C_2((Q0.s_2) arg, playingActivity, null), 3);
                    }
                } else {
                    File file = new File(lrcPath);
                    LrcView lrcView2 = playingActivity.C().j;
                    lrcView2.getClass();
                    lrcView2.j(new T0.c_2(lrcView2, 9, file));
                }
                playingActivity.C().b.b();
                playingActivity.I((f7.c_2) playingActivity.B().g().getValue());
                playingActivity.H((Q0.s_2) arg);
                return y5.n_2.a;
            case 3:
                s7.RouteResult result = (s7.RouteResult) arg;
                N5.Intrinsics.f(result, "it");
                // The callback runs only when the result reports success, and is skipped when
                // target is null.
                if (result.a()) {
                    M5.a_2 callback = (M5.a_2) target;
                    if (callback != null) {
                        callback.b();
                    }
                }
                return y5.n_2.a;
            default:
                N5.Intrinsics.f((View) arg, "it");
                Context context = ((o6.c_2) target).a;
                if (context != null) {
                    // Any Throwable, such as no app able to open the link, is caught so the click
                    // never crashes.
                    try {
                        Uri uri = Uri.parse("https://music-api-docs.example/NeteaseCloudMusicApi");
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (Throwable th) {
                        y5.i.a(th);
                    }
                }
                return y5.n_2.a;
        }
    }
}
