// Stand-in for androidx.media3 session MediaSessionImpl (e its callback; e_2 = RemoteControllerTask).
package V1;

import android.os.RemoteException;

public class s1_2 {
    public j1_2 e;

    public Object u(l1_2.d_2 controller) {
        return null;
    }

    public void B(l1_2.d_2 controller) {
    }

    public interface e_2 {
        void h(l1_2.c_2 controller, int sequence) throws RemoteException;
    }
}
