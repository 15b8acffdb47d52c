/*
 * Opens the app's single SQLite file, collage_maker.db, at schema version 1. It is a process-wide
 * singleton. onCreate and onUpgrade do nothing, so the tables come from callers such as
 * ItemDatabase. isDatabaseCreated only checks whether the file exists, so callers can choose
 * between createDatabase and openDatabase.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database, one per process. The home screen creates it on the first launch and
 * opens it on later ones.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "collage_maker.db";
    /**
     * Created once under the class lock in getInstance and reused after that.
     */
    private static DatabaseHelper instance;
    private final Context context;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // Stores the application context, so the singleton does not keep an activity alive.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isDatabaseCreated() {
        // True once the file exists on disk, even if it holds no tables yet.
        return context.getDatabasePath(DATABASE_NAME).exists();
    }

    public SQLiteDatabase createDatabase() {
        return getWritableDatabase();
    }

    public SQLiteDatabase openDatabase() {
        return getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
