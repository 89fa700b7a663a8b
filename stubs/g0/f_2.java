// Stand-in for androidx.core InputContentInfoCompat, a wrapper of its platform impl a.
package g0;

import android.content.ClipDescription;
import android.net.Uri;

public class f_2 {
    public final c_2 a;

    public f_2(c_2 impl) {
        this.a = impl;
    }

    /** Its impl: description a, unwrap b, content uri c, request permission d, link uri e. */
    public interface c_2 {
        ClipDescription a();

        Object b();

        Uri c();

        void d();

        Uri e();
    }
}
