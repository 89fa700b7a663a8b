// Stand-in for androidx.sqlite.driver.AndroidSQLiteDriver: connections over android.database.sqlite.
package androidx.sqlite.driver;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class AndroidSQLiteDriver implements SQLiteDriver {
    @Override
    public SQLiteConnection open(String fileName) {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(fileName, null);
        return new SQLiteConnection() {
            @Override
            public boolean inTransaction() {
                return db.inTransaction();
            }

            @Override
            public SQLiteStatement prepare(String sql) {
                return new Statement(db, sql);
            }

            @Override
            public void close() {
                db.close();
            }
        };
    }

    /** Queries (SELECT, PRAGMA, WITH) step through a cursor; other statements run once on the first step. */
    private static final class Statement implements SQLiteStatement {
        private final SQLiteDatabase db;
        private final String sql;
        private final boolean query;
        private final ArrayList<Object> args = new ArrayList<>();
        private Cursor cursor;

        Statement(SQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
            String head = sql.trim().toUpperCase();
            this.query = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
        }

        private void bind(int index, Object value) {
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        private static void bindTo(SQLiteProgram program, ArrayList<Object> args) {
            for (int i = 0; i < args.size(); i++) {
                Object value = args.get(i);
                if (value == null) {
                    program.bindNull(i + 1);
                } else if (value instanceof Long) {
                    program.bindLong(i + 1, (Long) value);
                } else if (value instanceof Double) {
                    program.bindDouble(i + 1, (Double) value);
                } else if (value instanceof byte[]) {
                    program.bindBlob(i + 1, (byte[]) value);
                } else {
                    program.bindString(i + 1, (String) value);
                }
            }
        }

        @Override public void bindBlob(int index, byte[] value) { bind(index, value); }
        @Override public void bindDouble(int index, double value) { bind(index, value); }
        @Override public void bindLong(int index, long value) { bind(index, value); }
        @Override public void bindText(int index, String value) { bind(index, value); }
        @Override public void bindNull(int index) { bind(index, null); }
        @Override public byte[] getBlob(int index) { return cursor.getBlob(index); }
        @Override public double getDouble(int index) { return cursor.getDouble(index); }
        @Override public long getLong(int index) { return cursor.getLong(index); }
        @Override public String getText(int index) { return cursor.getString(index); }
        @Override public boolean isNull(int index) { return cursor.isNull(index); }
        /**
         * Before the first step this gives 0 because no cursor exists yet; the library's statement
         * runs the query first and reports the real column count.
         */
        @Override public int getColumnCount() { return cursor == null ? 0 : cursor.getColumnCount(); }
        @Override public String getColumnName(int index) { return cursor.getColumnName(index); }

        @Override
        public int getColumnType(int index) {
            int type = cursor.getType(index);
            return type == Cursor.FIELD_TYPE_NULL ? androidx.sqlite.SQLite.SQLITE_DATA_NULL : type;
        }

        @Override
        public boolean step() {
            if (!query) {
                android.database.sqlite.SQLiteStatement statement = db.compileStatement(sql);
                bindTo(statement, args);
                statement.execute();
                statement.close();
                return false;
            }
            if (cursor == null) {
                cursor = db.rawQueryWithFactory((database, driver, table, q) -> {
                    bindTo(q, args);
                    return new SQLiteCursor(driver, table, q);
                }, sql, null, null);
            }
            return cursor.moveToNext();
        }

        @Override
        public void reset() {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }

        @Override
        public void clearBindings() {
            args.clear();
        }

        @Override
        public void close() {
            // Closing only drops the cursor, so the statement can still be stepped, whereas the
            // library's statement rejects use after close.
            reset();
        }
    }
}
