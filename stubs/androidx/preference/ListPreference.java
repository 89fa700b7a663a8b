// Stand-in for androidx.preference ListPreference.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;

import java.util.Arrays;

/** A row whose click offers its entries; the chosen entry's value is kept in the shared preferences. */
public class ListPreference extends Preference {
    CharSequence[] entries;
    CharSequence[] entryValues;

    public ListPreference(Context context) {
        super(context);
    }

    public String getValue() {
        return sharedPreferences.getString(getKey(), defaultValue);
    }

    public void setValue(String value) {
        sharedPreferences.edit().putString(getKey(), value).apply();
    }

    @Override
    protected void onClick() {
        int checked = Arrays.asList(entryValues).indexOf(getValue());
        new AlertDialog.Builder(getContext()).setTitle(getTitle()).setSingleChoiceItems(entries, checked, (dialog, which) -> {
            String value = entryValues[which].toString();
            if (callChangeListener(value)) {
                setValue(value);
            }
            dialog.dismiss();
        }).show();
    }
}
