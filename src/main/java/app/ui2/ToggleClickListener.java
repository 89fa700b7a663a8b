/*
 * Handles toggle-style clicks chosen by the action code: muting or unmuting the karaoke
 * microphone, opening the current playlist sheet, cycling the play mode, and submitting a search.
 * Codes 0 to 2 are matched exactly, and any other code is treated as a search submit from
 * SearchInputFragment. The search path updates the view model's keyword, searching flag and
 * history flows, then saves the history on the IO dispatcher.
 */
package app.ui2;

import android.media.AudioTrack;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.glance.appwidget.MiscUtils;
import app.playlist.CurrentPlaylistFragment;
import app.playlist.PlayModeViewModel;
import app.search.SearchHistoryTask;
import app.search.SearchInputFragment;
import app.search.SearchViewModel;
import app.state.PlayMode;
import app.utils.KeyboardUtils;
import me.wcy.music.main.playing.KaraokeActivity;
import me.wcy.music.main.playing.PlayingActivity;

import java.util.Collection;
import java.util.List;

public final class ToggleClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ToggleClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        String keyword = "";
        switch (this.action) {
            case 0:
                KaraokeActivity karaokeActivity = (KaraokeActivity) this.target;
                // Flipped first, so the button state, track volume and toast all reflect the new
                // value.
                karaokeActivity.micEnabled = !karaokeActivity.micEnabled;
                karaokeActivity.getBinding().micButton.setSelected(karaokeActivity.micEnabled);
                AudioTrack audioTrack = karaokeActivity.audioTrack;
                if (audioTrack != null) {
                    // Muting sets the loopback track's volume to 0 rather than stopping it;
                    // unmuting restores vocalVolume.
                    audioTrack.setVolume(karaokeActivity.micEnabled ? karaokeActivity.vocalVolume : 0.0f);
                }
                Toast.makeText(karaokeActivity, karaokeActivity.micEnabled ? "麦克风已开启" : "麦克风已静音", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                PlayingActivity playingActivity = (PlayingActivity) this.target;
                // A new fragment instance is shown on each click, under the tag
                // CurrentPlaylistFragment.
                new CurrentPlaylistFragment().show(playingActivity.getSupportFragmentManager(), "CurrentPlaylistFragment");
                return;
            case 2:
                PlayModeViewModel playModeViewModel = (PlayModeViewModel) this.target;
                PlayMode value = (PlayMode) playModeViewModel.getPlayModeFlow().getValue();
                // Cycles Loop to Shuffle to Single and back to Loop. Any other value throws, so a
                // new option must be added here.
                if (Intrinsics.areEqual(value, PlayMode.Loop.instance)) {
                    value = PlayMode.Shuffle.instance;
                } else if (Intrinsics.areEqual(value, PlayMode.Shuffle.instance)) {
                    value = PlayMode.Single.instance;
                } else if (Intrinsics.areEqual(value, PlayMode.Single.instance)) {
                    value = PlayMode.Loop.instance;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // The new mode is saved through setPlayMode rather than written to the flow here.
                playModeViewModel.setPlayMode(value);
                return;
            default:
                SearchInputFragment searchInputFragment = (SearchInputFragment) this.target;
                Editable text = searchInputFragment.getBinding().searchInput.getText();
                // Trimming first means input of only spaces gives an empty keyword and no search.
                CharSequence trimmed = text != null ? StringsKt.trim(text) : null;
                if (trimmed == null || (keyword = trimmed.toString()) == null) {
                    keyword = "";
                }
                if (keyword.length() > 0) {
                    // The keyboard is hidden only for a non-empty keyword, so an empty submit
                    // leaves it open.
                    KeyboardUtils.hideKeyboard(searchInputFragment.requireActivity().getWindow());
                    SearchViewModel searchViewModel = searchInputFragment.getSearchViewModel();
                    searchViewModel.getClass();
                    if (keyword.length() != 0) {
                        MutableStateFlow keywordState = searchViewModel.keywordState;
                        keywordState.getClass();
                        // The keyword flow is set before the searching flag, so both hold the new
                        // search by the time history changes.
                        keywordState.setValue(keyword);
                        MutableStateFlow searchingState = searchViewModel.searchingState;
                        searchingState.getClass();
                        searchingState.setValue(Boolean.TRUE);
                        MutableStateFlow historyState = searchViewModel.historyState;
                        // Move the keyword to the front of the history, keeping at most 20 entries.
                        List mutableList = CollectionsKt.toMutableList((Collection) historyState.getValue());
                        mutableList.remove(keyword);
                        mutableList.add(0, keyword);
                        List history = CollectionsKt.take(mutableList, 20);
                        historyState.setValue(history);
                        // The capped list, not the full one, is saved in the background on the IO
                        // dispatcher within the view model's scope.
                        BuildersKt.launch(MiscUtils.Companion.getViewModelScope(searchViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchHistoryTask(history, null));
                    }
                }
                return;
        }
    }
}
