// Stands in for blankj StringUtils (getString of the running application).
package L2;

import android.app.ActivityThread;

public final class s_2 {
    public static String a(int id) {
        return ActivityThread.currentApplication().getString(id);
    }
}
