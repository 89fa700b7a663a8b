package app.playlist;

import androidx.lifecycle.ViewModel;

import app.state.PlaybackController;
import app.state.ThemeOption;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The play mode (loop, shuffle, single) shown by the playlist sheet; setting it reaches the player. */
public final class PlayModeViewModel extends ViewModel {
    private final MutableStateFlow<ThemeOption> themeFlow = StateFlowKt.MutableStateFlow(ThemeOption.LightTheme.instance);
    public PlaybackController playbackController;

    public final MutableStateFlow<ThemeOption> getThemeFlow() {
        return themeFlow;
    }

    public final void setTheme(ThemeOption option) {
        themeFlow.setValue(option);
        if (playbackController != null) {
            playbackController.setListener(option);
        }
    }
}
