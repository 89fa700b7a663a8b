// Stand-in for androidx.preference Preference.
package androidx.preference;

import android.content.Context;

public class Preference {
    private final Context context;
    private String key;
    private CharSequence summary;
    private OnPreferenceChangeListener changeListener;
    private OnPreferenceClickListener clickListener;

    public Preference(Context context) {
        this.context = context;
    }

    public interface OnPreferenceChangeListener {
        void a(Preference preference, Object newValue);
    }

    public interface OnPreferenceClickListener {
        void h(Preference preference);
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

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        this.changeListener = listener;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        this.clickListener = listener;
    }

    public boolean callChangeListener(Object newValue) {
        if (changeListener != null) {
            changeListener.a(this, newValue);
        }
        return true;
    }

    public void performClick() {
        if (clickListener != null) {
            clickListener.h(this);
        }
    }
}
