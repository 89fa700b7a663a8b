// Stand-in for a library queue whose posted task drains its executor (origin unknown).
package queue;

public class DispatchQueue {
    public final Executor executor;

    public DispatchQueue(Executor executor) {
        this.executor = executor;
    }

    public interface Executor {
        void drain();
    }

    public static final class DrainTask {
        public final DispatchQueue this$0;

        public DrainTask(DispatchQueue queue) {
            this.this$0 = queue;
        }
    }
}
