// Stand-in for androidx.appcompat AppLocalesStorageHelper.
package androidx.appcompat.app;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.IOException;

public final class AppLocalesStorageHelper {
    public static final String APPLICATION_LOCALES_RECORD_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    public static String readLocales(Context context) {
        String locales = "";
        try (FileInputStream in = context.openFileInput(APPLICATION_LOCALES_RECORD_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String value = parser.getAttributeValue(null, "application_locales");
                    if (value != null) {
                        locales = value;
                    }
                    break;
                }
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            return locales;
        }
        // An empty result leaves the record file in place in this stub, unlike AndroidX, which
        // deletes the file when it reads no locales.
        return locales;
    }
}
