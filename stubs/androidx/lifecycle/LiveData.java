// Stand-in for androidx.lifecycle LiveData.
package androidx.lifecycle;

public abstract class LiveData<T> {
    private volatile T value;

    public LiveData(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        // No main-thread check or observer dispatch here, unlike LiveData, whose setValue throws
        // off the main thread.
        this.value = value;
    }
}
