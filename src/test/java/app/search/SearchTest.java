/*
 * Opens the search screen from the Discover search button and drives it, checking the state in
 * SearchViewModel. submit types a keyword, clicks search and waits until searchingState is false;
 * click idles the main looper after a tap. The tests cover trimming, result rows with the keyword
 * highlighted, and a history that puts the newest keyword first without duplicates, caps it at 20
 * and saves it. They also cover a blank keyword, the clear button, searching again from a history
 * word and playing a result.
 */
package app.search;

import static me.wcy.music.TestServer.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import androidx.media3.common.MediaItem;
import app.home.HomeFragment;
import app.state.PlaybackController;
import app.state.SessionState;
import me.wcy.music.TestServer;
import me.wcy.music.main.MainActivity;
import route.FragmentHostActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private SearchFragment search;
    private SearchViewModel model;

    /**
     * Each test builds a new MainActivity and search screen, so history and results start from
     * scratch.
     */
    @Before
    public void openFromDiscover() throws Exception {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                click(((HomeFragment) fragment).binding.searchButton);
            }
        }
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        // The first fragment of the host activity is the search screen, and its view model is kept
        // for state checks.
        search = (SearchFragment) host.getSupportFragmentManager().getFragments().get(0);
        model = search.getSearchViewModel();
    }


    private static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private void submit(String text) throws InterruptedException {
        search.getBinding().searchInput.setText(text);
        click(search.getBinding().searchButton);
        // Returns once searchingState is false, so results and history are final before the
        // asserts.
        waitFor(() -> !model.searchingState.getValue());
    }

    private String row(int index) {
        // Each result row is one TextView with a title line followed by matching song lines.
        return ((TextView) search.resultsView.getChildAt(index)).getText().toString();
    }

    @Test
    public void submitShowsHighlightedResultsAndPutsTheKeywordFirstInTheHistory() throws Exception {
        // Surrounding spaces are trimmed, so the stored keyword is "夜".
        submit("  夜 ");
        assertEquals("夜", model.keywordState.getValue());
        assertEquals(2, search.resultsView.getChildCount());
        assertEquals("飙升榜\n夜航船 - 苏小北", row(0));
        assertEquals("热歌榜\n夜航船 - 苏小北", row(1));
        Spanned text = (Spanned) ((TextView) search.resultsView.getChildAt(0)).getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // The span starts at 4 because "飙升榜\n" takes four characters, so only the 夜 in 夜航船 is
        // colored.
        assertEquals(4, text.getSpanStart(spans[0]));
        assertEquals(0xFFE53935, spans[0].getForegroundColor());
        assertEquals("夜", ((TextView) search.historyView.getChildAt(0)).getText().toString());

        submit("林一");
        submit("夜");
        // Submitting "夜" again moves it to the front rather than adding it a second time.
        assertEquals(java.util.List.of("夜", "林一"), model.historyState.getValue());
        // The saved history is written asynchronously, so the test waits until the loaded copy
        // matches.
        waitFor(() -> SearchHistoryStore.load().equals(model.historyState.getValue()));
        // Twenty-one quick submissions without waiting: the history keeps only the 20 newest,
        // headed by k20.
        for (int i = 0; i < 21; i++) {
            search.getBinding().searchInput.setText("k" + i);
            search.getBinding().searchButton.performClick();
        }
        waitFor(() -> !model.searchingState.getValue());
        assertEquals(20, model.historyState.getValue().size());
        assertEquals("k20", model.historyState.getValue().get(0));
        assertEquals(0, search.resultsView.getChildCount());
    }

    @Test
    public void anEmptyKeywordDoesNothing() throws Exception {
        submit("   ");
        // A whitespace-only keyword trims to "", and nothing is searched or recorded.
        assertEquals("", model.keywordState.getValue());
        assertTrue(model.historyState.getValue().isEmpty());
        assertEquals(0, search.historyView.getChildCount());
        assertEquals(0, search.resultsView.getChildCount());
    }

    @Test
    public void clearEmptiesTheBoxAndAHistoryWordSearchesAgain() throws Exception {
        submit("林一");
        assertEquals(3, search.resultsView.getChildCount());
        // Clear empties the input box, and the result rows then go away asynchronously.
        click(search.clearButton);
        assertEquals("", search.getBinding().searchInput.getText().toString());
        waitFor(() -> search.resultsView.getChildCount() == 0);

        // Tapping a history word puts it in the box and runs the search again.
        click(search.historyView.getChildAt(0));
        assertEquals("林一", search.getBinding().searchInput.getText().toString());
        waitFor(() -> search.resultsView.getChildCount() == 3);
        assertEquals("热歌榜\n晴空下的约定 - 林一\n风吹麦浪时 - 林一", row(2));
    }

    @Test
    public void aResultPlaysItsSongs() throws Exception {
        submit("风吹");
        // Tapping the first result plays its songs, which makes 1003 the current song.
        click(search.resultsView.getChildAt(0));
        PlaybackController controller = SessionState.getPlaybackController(search.requireActivity().getApplication());
        waitFor(() -> controller.getCurrentSongFlow().getValue() != null);
        assertEquals("1003", ((MediaItem) controller.getCurrentSongFlow().getValue()).mediaId);
    }
}
