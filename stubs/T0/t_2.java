// Stand-in for androidx.media3 ListenerSet (a_2 = Event, b_2 = IterationFinishedEvent).
package T0;

public final class t_2 {
    public interface a_2 {
        void d(Object listener);
    }

    public interface b_2 {
        void j(Object listener, Q0.m_2 flags);
    }
}
