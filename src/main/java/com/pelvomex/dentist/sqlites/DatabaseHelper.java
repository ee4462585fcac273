/*
 * Opens the SQLite database soft.db through ORMLite, using a version number taken from
 * BuildConfig. getInstance keeps one shared helper, and each DAO getter creates its DAO on first
 * use and caches it on that helper. onCreate builds the three entity tables listed by
 * getTableClasses. onUpgrade drops all three and rebuilds them, so any version change erases the
 * stored endoscopy, brush and device records.
 */
package com.pelvomex.dentist.sqlites;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.dentist.BuildConfig;
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord;
import com.pelvomex.dentist.entity.hardware.IPMTCDevice;
import com.pelvomex.dentist.entity.hardware.VisibleBrushRecord;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String TAG = "DataBase";
    /**
     * Raising DB_VERSION in the build makes the next open run onUpgrade, which clears every table.
     */
    private static final int DATABASE_VERSION = BuildConfig.DB_VERSION;
    private static String DATABASE_NAME = "soft.db";
    private static DatabaseHelper instance;


    /**
     * Stores the application context, so passing an Activity does not keep it alive inside the
     * singleton.
     */
    public static DatabaseHelper getInstance(Context context) {
        synchronized (DatabaseHelper.class) {
            if (instance == null) {
                synchronized (DatabaseHelper.class) {
                    if (instance == null) {
                        instance = new DatabaseHelper(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
                    }
                }
            }
        }

        return instance;
    }

    private DatabaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        super(context, databaseName, factory, databaseVersion);
    }

    /**
     * Builds an independent helper outside the singleton; its DAO fields are cached separately
     * from the shared instance.
     */
    public DatabaseHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    private Dao<IPMTCDevice, Integer> ipmtcDevice;
    private Dao<EndoscopyRecord, Integer> endoscopyRecord;

    private Dao<VisibleBrushRecord, Integer> visibleBrushRecord;

    /**
     * The DAO is created from this helper's connectionSource on the first call and reused
     * afterwards.
     */
    public Dao<IPMTCDevice, Integer> getIpmtcDevice() throws SQLException {
        if (ipmtcDevice == null) {
            ipmtcDevice = DaoManager.createDao(connectionSource, IPMTCDevice.class);
        }
        return ipmtcDevice;
    }

    public Dao<EndoscopyRecord, Integer> getEndoscopyRecord() throws SQLException {
        if (endoscopyRecord == null) {
            endoscopyRecord = DaoManager.createDao(connectionSource, EndoscopyRecord.class);
        }
        return endoscopyRecord;
    }

    public Dao<VisibleBrushRecord, Integer> getVisibleBrushRecord() throws SQLException {
        if (visibleBrushRecord == null) {
            visibleBrushRecord = DaoManager.createDao(connectionSource, VisibleBrushRecord.class);
        }
        return visibleBrushRecord;
    }

    /**
     * The one list used for both creating and dropping tables; a new entity must be added here to
     * get a table.
     */
    private Class<?>[] getTableClasses() {
        return new Class<?>[]{EndoscopyRecord.class, VisibleBrushRecord.class, IPMTCDevice.class};
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource cs) {
        try {
            LogUtil.i(TAG, "-----DB onCreate begin");
            Class<?>[] classes = getTableClasses();
            for (Class<?> c : classes) {
                // If one createTable throws, the loop ends and the tables after it are not
                // created; the error is only printed.
                TableUtils.createTable(cs, c);
            }
            LogUtil.i(TAG, "-----DB onCreate end");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqliteDatabase, ConnectionSource cs, int i1, int i2) {
        try {
            LogUtil.i(TAG, "-----DB onUpgrade");
            Class<?>[] classes = getTableClasses();
            for (Class<?> c : classes) {
                // ignoreErrors is true, so a table that does not exist does not stop the drop
                // loop. The old and new version numbers are not used.
                TableUtils.dropTable(cs, c, true);
            }

            // Recreates empty tables, which is why an upgrade keeps no data.
            onCreate(sqliteDatabase, cs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
