/*
 * Abstract Room database with one DAO, trainingDao, plus static slots for a volatile INSTANCE, an
 * AppStartup callback and two migrations, 1 to 2 and 2 to 3.
 */
package app.brarario;

import androidx.room.RoomDatabase;

import app.brarario.database.DatabaseMigration;

import app.brarario.startup.AppStartup;

import app.table.TrainingDao;

public abstract class TrainingDatabase extends RoomDatabase {
    public static volatile TrainingDatabase INSTANCE;
    public static final AppStartup databaseCallback = new AppStartup(29);
    public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(1, 2, 7);
    public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(2, 3, 8);

    public abstract TrainingDao trainingDao();
}
