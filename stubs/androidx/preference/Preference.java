// Stand-in for androidx.preference Preference.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One settings row: its title and summary, clicked as a whole. */
public class Preference {
    private final Context context;
    private String key;
    private CharSequence title;
    private CharSequence summary;
    private TextView summaryView;
    SharedPreferences sharedPreferences;
    String defaultValue;
    private OnPreferenceChangeListener changeListener;
    private OnPreferenceClickListener clickListener;

    public Preference(Context context) {
        this.context = context;
    }

    public interface OnPreferenceChangeListener {
        void onPreferenceChange(Preference preference, Object newValue);
    }

    public interface OnPreferenceClickListener {
        void onPreferenceClick(Preference preference);
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        if (summaryView != null) {
            summaryView.setText(summary);
        }
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        this.changeListener = listener;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * This stub always returns true, because its listener returns nothing; in AndroidX the
     * listener's boolean decides whether the new value is kept.
     */
    public boolean callChangeListener(Object newValue) {
        if (changeListener != null) {
            changeListener.onPreferenceChange(this, newValue);
        }
        return true;
    }

    protected void onClick() {
    }

    public void performClick() {
        onClick();
        if (clickListener != null) {
            clickListener.onPreferenceClick(this);
        }
    }

    View createRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        summaryView = new TextView(context);
        summaryView.setText(summary);
        row.addView(titleView);
        row.addView(summaryView);
        row.setOnClickListener(v -> performClick());
        return row;
    }
}
