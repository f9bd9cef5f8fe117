package app.brarario.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The upgrades 1→2 (kind 7) and 2→3 (kind 8) of the training database. Their SQL is lost. What
 * the app's own upgrade code implies is that they added tables and changed no columns: the
 * version-66 upgrade (app/bands) copies the settings and the bands from preferences into tables
 * and rewrites workout dates and routine tempos itself. So each step creates whichever tables of
 * schema 3 are still missing and leaves existing tables and rows as they are; Room then checks
 * the result against schema 3 and refuses a database whose existing tables differ from it.
 */
public final class DatabaseMigration extends Migration {
    public final int kind;

    /**
     * startVersion and endVersion tell Room which step this object covers. The same migrate body
     * serves both 1→2 and 2→3.
     */
    public DatabaseMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // Every CREATE in the schema uses IF NOT EXISTS; the delegate's constructor argument is
        // only read by its other methods.
        new RoomSchemaDelegate(null).createAllTables(db);
    }
}
