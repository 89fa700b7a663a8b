// Stand-in for the Android-only members of androidx.room.RoomDatabase (isOpen, inTransaction, internalTransactionExecutor).
package database;

public abstract class RoomDatabase extends androidx.room.RoomDatabase {
    public TransactionExecutor internalTransactionExecutor;

    public abstract boolean isOpen();

    public abstract boolean inTransaction();

    public abstract boolean isReady();
}
