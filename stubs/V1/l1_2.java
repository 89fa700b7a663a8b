// Stand-in for androidx.media3 session MediaSession (d_2 ControllerInfo, c_2 ControllerCb, f_2 MediaItemsWithStartPosition).
package V1;

import android.os.RemoteException;

public class l1_2 {
    public static final class d_2 {
    }

    public interface c_2 {
        void a(int sequence) throws RemoteException;
    }

    public static final class f_2 {
    }
}
