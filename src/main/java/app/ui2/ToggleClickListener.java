package app.ui2;

import android.media.AudioTrack;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import app.async.CoroutineLauncher;
import app.async.DispatchersIO;
import app.async.UnsupportedThemeException;
import app.collections.CollectionUtils;
import app.flow.StateHolder;
import app.internal.Intrinsics;
import androidx.glance.appwidget.MiscUtils;
import app.playlist.CurrentPlaylistFragment;
import app.search.SearchHistoryTask;
import app.search.SearchInputFragment;
import app.search.SearchViewModel;
import app.state.ThemeOption;
import app.text.StringUtils;
import app.utils.KeyboardUtils;
import me.wcy.music.main.playing.KaraokeActivity;
import me.wcy.music.main.playing.PlayingActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The action code picks both the behaviour and the expected target type. A target of the wrong
 * type fails with ClassCastException.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ToggleClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        String str = "";
        switch (this.action) {
            case 0:
                KaraokeActivity karaokeActivity = (KaraokeActivity) this.target;
                karaokeActivity.micEnabled = !karaokeActivity.micEnabled;
                karaokeActivity.getBinding().micButton.setSelected(karaokeActivity.micEnabled);
                AudioTrack audioTrack = karaokeActivity.audioTrack;
                if (audioTrack != null) {
                    // Muting sets the track volume to 0 instead of stopping the track. Unmuting
                    // restores vocalVolume.
                    audioTrack.setVolume(karaokeActivity.micEnabled ? karaokeActivity.vocalVolume : 0.0f);
                }
                Toast.makeText(karaokeActivity, karaokeActivity.micEnabled ? "麦克风已开启" : "麦克风已静音", 0).show();
                return;
            case 1:
                PlayingActivity playingActivity = (PlayingActivity) this.target;
                int playingFlags = PlayingActivity.DEFAULT_FLAGS;
                new CurrentPlaylistFragment().m0(playingActivity.v(), "CurrentPlaylistFragment");
                return;
            case 2:
                CurrentPlaylistFragment currentPlaylistFragment = (CurrentPlaylistFragment) this.target;
                ThemeOption value = (ThemeOption) currentPlaylistFragment.getThemeViewModel().getThemeFlow().getValue();
                // Cycles Light to Dark to System and back to Light. Any other value throws, so a
                // new option must be added here.
                if (Intrinsics.areEqual(value, ThemeOption.LightOption.instance)) {
                    value = ThemeOption.DarkOption.instance;
                } else if (Intrinsics.areEqual(value, ThemeOption.DarkOption.instance)) {
                    value = ThemeOption.SystemOption.instance;
                } else if (Intrinsics.areEqual(value, ThemeOption.SystemOption.instance)) {
                    value = ThemeOption.LightOption.instance;
                } else {
                    throw new UnsupportedThemeException();
                }
                currentPlaylistFragment.getThemeViewModel().setTheme(value);
                return;
            default:
                SearchInputFragment searchInputFragment = (SearchInputFragment) this.target;
                Editable text = searchInputFragment.getBinding().searchInput.getText();
                // Null text and whitespace-only input both become "".
                CharSequence trim = text != null ? StringUtils.trim(text) : null;
                if (trim == null || (str = trim.toString()) == null) {
                    str = "";
                }
                // Empty keywords are ignored entirely, so the keyboard stays open and no state
                // changes.
                if (str.length() > 0) {
                    KeyboardUtils.hideKeyboard(searchInputFragment.W().getWindow());
                    SearchViewModel searchViewModel = searchInputFragment.getSearchViewModel();
                    searchViewModel.getClass();
                    if (str.length() != 0) {
                        StateHolder keywordState = searchViewModel.keywordState;
                        keywordState.getClass();
                        // The keyword and searching flag are set before the history is touched.
                        keywordState.update(null, str);
                        StateHolder searchingState = searchViewModel.searchingState;
                        searchingState.getClass();
                        searchingState.update(null, Boolean.TRUE);
                        StateHolder historyState = searchViewModel.historyState;
                        // Move the keyword to the front of the history, keeping at most 20 entries.
                        ArrayList mutableList = CollectionUtils.toMutableList((Collection) historyState.getValue());
                        // Removing first keeps entries unique. For example, searching "b" with
                        // history [a, b, c] gives [b, a, c].
                        mutableList.remove(str);
                        mutableList.add(0, str);
                        List take = CollectionUtils.take(20, mutableList);
                        historyState.update(null, take);
                        // The capped list is also passed to the background save on the IO
                        // dispatcher, so the stored history matches the shown one.
                        CoroutineLauncher.launch(MiscUtils.getViewModelScope(searchViewModel), DispatchersIO.IO, null, new SearchHistoryTask(take, null), 2);
                    }
                }
                return;
        }
    }
}
