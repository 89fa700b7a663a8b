/*
 * Reaches the settings and about screens from the main screen's navigation drawer and works them
 * through their visible texts alone. find locates a text in the view tree, click climbs from it to
 * the nearest clickable view, choose picks an item in the dialog a preference opens, and view
 * returns the address of the ACTION_VIEW intent a click starts. The settings test also covers the
 * dark mode surviving an application restart, the open screen recreating on a new choice, and the
 * equalizer entry with and without a handler on the device.
 */
package me.wcy.music.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.audiofx.AudioEffect;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import me.wcy.music.AppComponent;
import me.wcy.music.MusicApplication;
import prefs.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsAboutTest {
    @Test
    public void settingsFromDrawer() {
        AppCompatDelegate.sActivityDelegates.clear(); // the activities of earlier tests went with their application
        SettingsActivity settings = open("设置", SettingsActivity.class);
        View root = settings.findViewById(android.R.id.content);
        assertNotNull(find(root, "跟随系统"));

        // Entry 2 of the appearance dialog is the dark choice: it sets MODE_NIGHT_YES at once and
        // is saved as the string 2.
        choose(root, "外观", 2);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertNotNull(find(root, "深色模式"));
        assertEquals("2", AppSettings.INSTANCE.getDarkMode());

        choose(root, "按大小过滤", 2);
        assertNotNull(find(root, "500KB"));

        // A restart applies the saved mode and shows the saved choices, on a dark screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        ((MusicApplication) RuntimeEnvironment.getApplication()).onCreate();
        // The mode was reset to follow-system just before, so NIGHT_YES here can only come from
        // onCreate reading the saved choice back.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        ActivityController<SettingsActivity> next = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(next.get()));
        View again = next.get().findViewById(android.R.id.content);
        assertNotNull(find(again, "深色模式"));
        assertNotNull(find(again, "500KB"));

        // The open screen follows a new choice: light, then the system's (night here).
        choose(again, "外观", 1);
        // The new mode reaches the open screen through a posted recreation, which only runs once
        // the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(next.get()));
        // With the system qualifier set to night, the follow-system entry 0 must also give a dark
        // screen.
        RuntimeEnvironment.setQualifiers("+night");
        choose(next.get().findViewById(android.R.id.content), "外观", 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(next.get()));
        // Later clicks go to the screen now held by the controller, not to the one opened first.
        settings = next.get();
        root = settings.findViewById(android.R.id.content);

        // No activity resolves the audio-effect panel intent yet, so the click shows a toast and
        // starts nothing.
        click(root, "音效");
        assertEquals("当前设备不支持", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());

        // Registering a resolver for the panel intent makes the same click start it instead.
        ResolveInfo panel = new ResolveInfo();
        panel.activityInfo = new ActivityInfo();
        panel.activityInfo.packageName = "equalizer";
        panel.activityInfo.name = "EqualizerActivity";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL), panel);
        click(root, "音效");
        Intent equalizer = shadowOf(settings).getNextStartedActivity();
        assertEquals(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL, equalizer.getAction());
        // The intent must carry the audio session of the app's playback controller, so the effects
        // apply to that controller's output.
        int session = ((AppComponent) ((MusicApplication) RuntimeEnvironment.getApplication()).generatedComponent()).getPlaybackController().getAudioSessionId();
        assertEquals(session, equalizer.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, -1));
        assertEquals(settings.getPackageName(), equalizer.getStringExtra(AudioEffect.EXTRA_PACKAGE_NAME));
        // The default night mode is static and outlives the test, so it is put back to
        // follow-system for later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void aboutFromDrawer() {
        AboutActivity about = open("关于", AboutActivity.class);
        View root = about.findViewById(android.R.id.content);
        assertNotNull(find(root, "1.0"));

        click(root, "分享");
        Intent chooser = shadowOf(about).getNextStartedActivity();
        // Sharing goes through a chooser that wraps the ACTION_SEND intent carrying the text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://example.com/music"));

        assertEquals("https://github.com/Binaryify/NeteaseCloudMusicApi", view(about, root, "API"));
        assertEquals("https://example.com/blog", view(about, root, "博客"));
        assertEquals("https://example.com/music", view(about, root, "主页"));
        assertEquals("https://example.com/music/source", view(about, root, "源码"));
    }

    /**
     * Builds a fresh main activity on each call, clicks the drawer item, and checks that the
     * started intent names the wanted class. It then builds that class from the very same intent,
     * so extras reach it as in real navigation.
     */
    private static <T extends Activity> T open(String item, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.getBinding().navigationView, item);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen's night bits; its background is dark exactly when they say night. */
    private static int night(Activity screen) {
        TypedValue background = new TypedValue();
        screen.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        int bits = screen.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // A red channel below 0x80 counts as dark, so 0x12 is dark and 0xFA is light. The
        // assertion ties the configuration's night bits to the theme actually applied.
        assertEquals(bits == Configuration.UI_MODE_NIGHT_YES, Color.red(background.data) < 0x80);
        return bits;
    }

    private static String view(Activity activity, View root, String title) {
        click(root, title);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static void choose(View root, String title, int entry) {
        click(root, title);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(entry);
    }

    /**
     * A text usually sits in a label inside a clickable row, so the click goes to the first view
     * with a listener, starting at the text view itself and climbing upward.
     */
    private static void click(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Searches depth first in child order and returns the first match, or null when there is none.
     * contentEquals compares characters, so styled text still matches the plain string.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
