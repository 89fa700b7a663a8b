package app.music.ui;

import androidx.fragment.app.Fragment;

/** The ranking screen (its lists come with the ranking issue); its grid has three columns. */
public class RankingFragment extends Fragment {
    public int spanCount() {
        return 3;
    }
}
