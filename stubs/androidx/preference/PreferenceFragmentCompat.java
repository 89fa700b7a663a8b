// Stand-in for androidx.preference PreferenceFragmentCompat.
package androidx.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

/** Shows the preferences of an XML resource as a list of clickable rows. */
public abstract class PreferenceFragmentCompat extends Fragment {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final ArrayList<Preference> preferences = new ArrayList<>();
    private final PreferenceManager preferenceManager = new PreferenceManager();

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreatePreferences(savedInstanceState, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rows are built once here, so preferences added later never appear; AndroidX binds them
        // through a RecyclerView.
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (Preference preference : preferences) {
            list.addView(preference.createRow());
        }
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(list);
        return scroll;
    }

    public PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    public void addPreferencesFromResource(int preferencesResId) {
        Context context = requireContext();
        String fileName = preferenceManager.sharedPreferencesName != null
                ? preferenceManager.sharedPreferencesName : context.getPackageName() + "_preferences";
        try (XmlResourceParser parser = getResources().getXml(preferencesResId)) {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                // Elements without a key, such as categories, are skipped here, where AndroidX
                // nests them as groups.
                String key = type == XmlPullParser.START_TAG ? attribute(parser, "key") : null;
                if (key == null) {
                    continue;
                }
                Preference preference;
                if (parser.getName().equals("ListPreference")) {
                    ListPreference list = new ListPreference(context);
                    list.entries = getResources().getTextArray(parser.getAttributeResourceValue(ANDROID_NS, "entries", 0));
                    list.entryValues = getResources().getTextArray(parser.getAttributeResourceValue(ANDROID_NS, "entryValues", 0));
                    preference = list;
                } else {
                    // Every other tag becomes a plain row with no widget of its own, unlike
                    // AndroidX, which inflates the named class.
                    preference = new Preference(context);
                }
                preference.setKey(key);
                preference.setTitle(attribute(parser, "title"));
                preference.setSummary(attribute(parser, "summary"));
                preference.defaultValue = attribute(parser, "defaultValue");
                preference.sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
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
