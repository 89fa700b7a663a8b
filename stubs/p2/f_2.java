// Stand-in for androidx.transition.Transition (f_3 = TransitionListener, g_2 = TransitionNotification).
package p2;

public class f_2 {
    public interface f_3 {
        void f(f_2 transition);

        void h(f_2 transition);
    }

    public interface g_2 {
        void g(f_3 listener, f_2 transition, boolean isReverse);
    }
}
