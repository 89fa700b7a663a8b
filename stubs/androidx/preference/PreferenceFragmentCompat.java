// Stand-in for androidx.preference PreferenceFragmentCompat.
package androidx.preference;

import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

public abstract class PreferenceFragmentCompat extends Fragment {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final ArrayList<Preference> preferences = new ArrayList<>();

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreatePreferences(savedInstanceState, null);
    }

    public void addPreferencesFromResource(int preferencesResId) {
        try (XmlResourceParser parser = getResources().getXml(preferencesResId)) {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String key = attribute(parser, "key");
                if (key == null) {
                    continue;
                }
                Preference preference = new Preference(requireContext());
                preference.setKey(key);
                preference.setSummary(attribute(parser, "summary"));
                preferences.add(preference);
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Error inflating preferences " + preferencesResId, e);
        }
    }

    private String attribute(XmlResourceParser parser, String name) {
        int id = parser.getAttributeResourceValue(ANDROID_NS, name, 0);
        return id != 0 ? getString(id) : parser.getAttributeValue(ANDROID_NS, name);
    }

    public <T extends Preference> T findPreference(CharSequence key) {
        for (Preference preference : preferences) {
            if (key.toString().equals(preference.getKey())) {
                @SuppressWarnings("unchecked")
                T found = (T) preference;
                return found;
            }
        }
        return null;
    }
}
