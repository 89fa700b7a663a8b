// Stand-in for a library counter of pending work (origin unknown).
package queue;

public class PendingCounter {
    public int pending;
}
