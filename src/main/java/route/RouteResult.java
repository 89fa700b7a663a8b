/*
 * isSuccess is true only for RESULT_OK (-1). RESULT_CANCELED (0) or any custom code counts as a
 * failure, whatever the data holds.
 */
package route;

import android.app.Activity;
import android.content.Intent;

/** What a routed activity returned: its result code and data. */
public final class RouteResult {
    public final Intent data;
    public final int resultCode;

    public RouteResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    public final boolean isSuccess() {
        return resultCode == Activity.RESULT_OK;
    }
}
