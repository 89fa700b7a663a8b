// Stand-in for androidx.media3 DataSourceBitmapLoader.
package datasource;

import android.content.Context;

public final class DataSourceBitmapLoader {
    public final Context context;

    public DataSourceBitmapLoader(Context context) {
        this.context = context;
    }
}
