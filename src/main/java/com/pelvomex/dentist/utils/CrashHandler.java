/*
 * Writes a report for an uncaught exception before the process dies. init stores the application
 * context and installs this object as the default handler, remembering the handler that was there
 * before. uncaughtException writes the report first and only then passes the exception to that
 * saved handler. The report is built once as text, then sent to the log and written to a file
 * named after the second of the crash. init has to run before any crash, because saveCrashInfo
 * reads mContext.
 */
package com.pelvomex.dentist.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.modulecommon.beans.PathManager;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃日志：an uncaught exception is written, with the app version and the device, to
 * /sdcard/Dentist/crash/crash-yyyyMMdd-HHmmss.log, and then handed on to the handler that was
 * installed before, so the app still ends as it would have.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context mContext;

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Installs this handler once; a second call keeps the handler saved by the first.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
        // Comparing with this keeps the handler from saving itself as mDefaultHandler, which would
        // make uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The report is saved first because the saved handler may end the process and never
        // return.
        saveCrashInfo(thread, ex);
        // This is null when no handler was installed before init; the report is then the only
        // thing done.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * A failure to write the log is only logged.
     */
    private void saveCrashInfo(Thread thread, Throwable ex) {
        try {
            StringWriter stack = new StringWriter();
            // The stack trace is printed into a string so the same text can go both to the log and
            // to the file.
            ex.printStackTrace(new PrintWriter(stack));

            StringBuilder info = new StringBuilder();
            info.append("time=").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date())).append('\n');
            // If the package lookup throws, the catch below takes it and no file is written,
            // though the log already holds nothing of this report.
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            info.append("versionName=").append(pi.versionName).append('\n');
            info.append("versionCode=").append(pi.versionCode).append('\n');
            info.append("device=").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
            info.append("android=").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n");
            info.append("thread=").append(thread.getName()).append('\n');
            info.append(stack);
            LogUtil.e(TAG, info.toString());

            File dir = new File(new PathManager().crashPath());
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The name has one-second precision, so each crash normally gets its own file under
            // the crash directory.
            String name = "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date()) + ".log";
            // try-with-resources closes the writer even when write throws, and that exception
            // lands in the catch below.
            try (FileWriter writer = new FileWriter(new File(dir, name))) {
                writer.write(info.toString());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "save crash info failed: " + e);
        }
    }
}
