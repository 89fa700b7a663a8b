/*
 * Describes a one-table Room database to the Room runtime. The open delegate creates or drops
 * play_list and starts change tracking on open, and the remaining overrides report no migrations,
 * auto-migration specs or type converters. The queue's DAO is created on first request and shared
 * afterwards.
 */
package me.wcy.music.storage.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.music.ui.ValueSupplier;
import app.playlist.PlayListDao;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

/** The app's Room database: the play queue table play_list. */
public final class MusicDatabase_Impl extends RoomDatabase {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still get one DAO.
     */
    private final Lazy<?> playListDao = LazyKt.lazy(new ValueSupplier(6, this));

    public PlayListDao playListDao() {
        return (PlayListDao) playListDao.getValue();
    }

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Schema version 1. The two strings are the identity hashes Room records in the file and
        // compares on open.
        return new RoomOpenDelegate(1, "play_list_v1", "play_list_v1") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // Every column is NOT NULL and unique_id is the primary key, so a second row with
                // an already queued unique_id conflicts. IF NOT EXISTS lets this run against a
                // file that already has the table.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `play_list` (`type` INTEGER NOT NULL, `song_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `artist_id` INTEGER NOT NULL, `album` TEXT NOT NULL, `album_id` INTEGER NOT NULL, `album_cover` TEXT NOT NULL, `duration` INTEGER NOT NULL, `uri` TEXT NOT NULL, `path` TEXT NOT NULL, `file_name` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `unique_id` TEXT NOT NULL, PRIMARY KEY(`unique_id`))");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `play_list`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Without this, queries observing play_list would not be told about writes to it.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Reports the stored schema as matching on every open, with no column check.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return Collections.emptySet();
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> specs) {
        return Collections.emptyList();
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return Collections.emptyMap();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // play_list is the only tracked table; both maps stay empty because there are no shadow
        // tables or views.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "play_list");
    }
}
