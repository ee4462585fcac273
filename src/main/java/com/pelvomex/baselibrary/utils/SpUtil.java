/*
 * Wraps one private SharedPreferences file with typed getters and setters, Gson-backed object
 * storage and in-memory caching of the user and token. Every read and write goes through sp(),
 * which resolves the context on each call; writes use apply(), so they are visible to reads at
 * once and reach disk in the background. The object helpers are layered: saveUser and saveToken go
 * through saveParcelable, which goes through saveKeyValue, and the reads mirror this through
 * getParcelable and getKeyValue.
 */
package com.pelvomex.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.baselibrary.entities.Token;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.uis.BaseApp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's key-value store, one SharedPreferences file. Objects (user, token, lists, parcelables)
 * are kept as Gson JSON, so they survive a restart of the app and come back as new objects.
 * <p>
 * The user and the token are also held in memory once read or saved, so every caller in one run
 * shares the same objects: a change made on getUser() is seen by the next getUser().
 * <p>
 * init(context) is called by the application; before that the store falls back to
 * BaseApp.getAppContext().
 */
public class SpUtil {
    /**
     * Renaming the file name or any key below leaves the old saved values unread; for example, a
     * logged-in user would then appear logged out.
     */
    static final String SP_NAME = "dentist_sp";
    static final String KEY_USER = "user";
    static final String KEY_TOKEN = "token";
    static final String KEY_SELECT_PATIENT = "select_patient";
    static final String KEY_HOSPITAL_CODE = "hospital_code";
    // the name the iPMTC photo records read it by (SpUtil.getKeyValue("currentMac")) when they send a report
    static final String KEY_LAST_IPMTC_MAC = "currentMac";

    /**
     * The application context, kept so that no activity is held; null until init runs.
     */
    private static Context sContext;
    private static final Gson GSON = new Gson();
    /**
     * Cache of the last user read or saved; null means not yet read, so when no user is stored the
     * file is read again on every getUser().
     */
    private static User sUser;
    private static Token sToken;

    /**
     * Called once per run by the application; the user and token are then read afresh from the
     * file.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
        // Clearing the caches makes the next getUser() and getToken() read the file again.
        sUser = null;
        sToken = null;
    }

    private static SharedPreferences sp() {
        // getSharedPreferences returns the same instance for the same name within a process, so
        // looking it up on every call costs little.
        Context context = sContext != null ? sContext : BaseApp.getAppContext();
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveKeyValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void saveKeyValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void saveKeyValue(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /**
     * Null when the key was never saved.
     */
    public static String getKeyValue(String key) {
        return sp().getString(key, null);
    }

    public static String getKeyValue(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    /**
     * False when the key was never saved.
     */
    public static boolean getBooleanValue(String key) {
        return sp().getBoolean(key, false);
    }

    public static boolean getBooleanValue(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    /**
     * 0 when the key was never saved.
     */
    public static long getLongValue(String key) {
        return sp().getLong(key, 0L);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static <T> void saveList(String key, List<T> list) {
        saveKeyValue(key, GSON.toJson(list));
    }

    /**
     * A new mutable list of the saved items, empty when nothing was saved.
     */
    public static <T> List<T> getList(String key, Class<T> clazz) {
        String json = getKeyValue(key);
        List<T> list = null;
        if (json != null) {
            // Builds the runtime type ArrayList<clazz>; with a raw List type Gson would return its
            // own maps instead of T objects.
            Type type = TypeToken.getParameterized(ArrayList.class, clazz).getType();
            list = GSON.fromJson(json, type);
        }
        // Gson returns null for a stored "null", and that also maps to an empty list:
        // saveList(key, null) stores "null", and getList then returns [].
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Saves any object (a Parcelable entity here) as JSON; null removes the key.
     */
    public static void saveParcelable(String key, Object value) {
        // Removing the key rather than storing "null" keeps getParcelable's null-when-absent rule
        // true for cleared values.
        if (value == null) {
            remove(key);
        } else {
            saveKeyValue(key, GSON.toJson(value));
        }
    }

    /**
     * Null when nothing was saved under key.
     */
    public static <T> T getParcelable(String key, Class<T> clazz) {
        String json = getKeyValue(key);
        // Each call parses afresh, so every result is a new object, and changes to it are not
        // stored until it is passed back to a save method.
        return json == null ? null : GSON.fromJson(json, clazz);
    }

    public static void saveUser(User user) {
        // The cache takes this very object, so the next getUser() returns it rather than a copy
        // parsed from JSON; saveUser(null) clears both the cache and the stored key.
        sUser = user;
        saveParcelable(KEY_USER, user);
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public static User getUser() {
        if (sUser == null) {
            // Changes made to the returned object live only in memory until saveUser is called
            // with it; after a restart, the file's older value comes back.
            sUser = getParcelable(KEY_USER, User.class);
        }
        return sUser;
    }

    public static void saveToken(Token token) {
        sToken = token;
        saveParcelable(KEY_TOKEN, token);
    }

    /**
     * The session token, or null when nobody is logged in.
     */
    public static Token getToken() {
        if (sToken == null) {
            // Same caching as getUser: the returned Token is shared by every caller in this run.
            sToken = getParcelable(KEY_TOKEN, Token.class);
        }
        return sToken;
    }

    /**
     * The family member the patient screens work on.
     */
    public static void saveSelectPatient(Object patient) {
        // Not cached in memory, unlike the user, so each getSelectPatient() parses a new object
        // from the file.
        saveParcelable(KEY_SELECT_PATIENT, patient);
    }

    public static <T> T getSelectPatient(Class<T> clazz) {
        // clazz must match the type that was saved, since only the JSON fields are stored, not the
        // class.
        return getParcelable(KEY_SELECT_PATIENT, clazz);
    }

    /**
     * The clinic code the user logs in with; "" when none was set.
     */
    public static String getHospitalCode() {
        return getKeyValue(KEY_HOSPITAL_CODE, "");
    }

    public static void setHospitalCode(String code) {
        saveKeyValue(KEY_HOSPITAL_CODE, code);
    }

    /**
     * MAC address of the last iPMTC device used; "" when none was saved.
     */
    public static String getLastIpmtcMacAddress() {
        return getKeyValue(KEY_LAST_IPMTC_MAC, "");
    }

    public static void saveLastIpmtcMacAddress(String macAddress) {
        saveKeyValue(KEY_LAST_IPMTC_MAC, macAddress);
    }

    /**
     * Ends the session on this device: forgets the user, the token and the selected patient.
     * Settings such as the clinic code, the last login number and the protocol consent stay.
     */
    public static void clearCache() {
        // The caches are cleared too; otherwise getUser() would keep returning the logged-out user
        // from memory.
        sUser = null;
        sToken = null;
        // One editor removes all three keys in a single apply, so they are dropped together.
        sp().edit().remove(KEY_USER).remove(KEY_TOKEN).remove(KEY_SELECT_PATIENT).apply();
    }
}
