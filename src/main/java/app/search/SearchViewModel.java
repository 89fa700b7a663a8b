package app.search;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The search screen's state: the keyword, whether a search runs, and the history (newest first). */
public final class SearchViewModel extends ViewModel {
    public final MutableStateFlow<String> keywordState = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<Boolean> searchingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<List<String>> historyState = StateFlowKt.MutableStateFlow(SearchHistoryStore.load());
}
