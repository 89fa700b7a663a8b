// Stand-in for androidx.transition.Transition (TransitionListener, TransitionNotification).
package androidx.transition;

public class Transition {
    public interface TransitionListener {
        void f(Transition transition);

        void h(Transition transition);
    }

    public interface TransitionNotification {
        void notifyListener(TransitionListener listener, Transition transition, boolean isReverse);
    }
}
