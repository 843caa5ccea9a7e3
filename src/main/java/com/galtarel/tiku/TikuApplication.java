/*
 * Holds app-wide state in static fields. The lookup tables are filled once by the static
 * initializer when the class loads, while the database helper, the signed-in user and the instance
 * are set in onCreate. onCreate also sets up the image, asset and preference helpers, picks the
 * storage directory, schedules a repeating broadcast to AlarmReceiver and reports whether this is
 * the first launch. setCurrentUser and clearCurrentUser write through dataHelper, so they need
 * onCreate to have run first.
 */
package com.galtarel.tiku;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.galtarel.tiku.config.Constants;
import com.galtarel.tiku.exception.NetworkException;
import com.galtarel.tiku.helper.AssetUtil;
import com.galtarel.tiku.helper.ImageLoaderHelper;
import com.galtarel.tiku.helper.TikuDatabaseHelper;
import com.galtarel.tiku.model.Pair;
import com.galtarel.tiku.model.UserProfile;
import com.galtarel.tiku.service.AlarmReceiver;
import com.galtarel.tiku.service.PreferenceHelper;
import com.galtarel.tiku.service.TikuApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The application: keeps the signed-in user (saved in the local database), the database helper
 * and the lookup tables the screens read.
 */
public class TikuApplication extends Application {

    /**
     * Part of the alarm intent's identity, so the intent built for cancelAlarm matches the one
     * that was scheduled.
     */
    private static final String ALARM_ACTION = "com.galtarel.tiku.activity.alarmAction";

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static TikuApplication instance;
    /**
     * Loaded from the database in onCreate and replaced on each setCurrentUser.
     */
    private static UserProfile currentUser;
    private static boolean flag = false;

    public static TikuDatabaseHelper dataHelper;

    /** 1 shows the raw experience in the rank list, 2 the level (RankActivity tabs). */
    public static int version = 1;

    /** Baidu location API key. */
    public static String appKey = "YOUR_BAIDU_LBS_AK";

    /** Pet avatar by "<petId><petStatus>"; "11" is the fallback. */
    public static Map<String, Integer> primaryIcons = new HashMap<String, Integer>();

    /** Pet GIF by "<petId><petStatus>". */
    public static Map<String, Integer> secondaryIcons = new HashMap<String, Integer>();

    /** Pet name by pet id (ChangePetActivity). */
    public static Map<Integer, String> groupNames = new HashMap<Integer, String>();

    /*
     * Regions (exam provinces) and region catalogs:
     *   province id -> name:  1 北京, 9 上海, 19 广东, 23 四川 (23 is RegionCatalogActivity's fallback)
     *   region_catalog_id = "<provinceId>_<track>", track 1 = 理科, 2 = 文科,
     *     e.g. "19_1" = 广东(理科), "23_2" = 四川(文科).
     *   subject_id -> name per track (as SubjectHomeFragment lists them):
     *     理科 (_1): 1 语文, 2 英语, 3 理数, 5 物理, 6 化学, 7 生物
     *     文科 (_2): 1 语文, 2 英语, 4 文数, 8 历史, 9 地理, 10 政治
     *   Constants.cacheMap key = "<region_catalog_id>_<subject_id>", e.g. "19_1_5" = 广东理科物理.
     */
    public static Map<Integer, String> provinceNames = new LinkedHashMap<Integer, String>();
    /**
     * The same map object as provinceNames, not a copy, so a change made through either name shows
     * in both.
     */
    public static Map<Integer, String> regionMap = provinceNames;

    /** Region catalogs listed on the region screen: first = region_catalog_id, second = label. */
    public static ArrayList<Pair> subjects = new ArrayList<Pair>();

    /** Question-range category ids (RangeActivity sends "3", "1,2" or "3,1,2") -> name. */
    public static Map<String, String> categoryNames = new HashMap<String, String>();

    /** Icon by subject name; knowledge-point lookups fall back to their subject's name. */
    private static Map<String, Integer> subjectIcons = new HashMap<String, Integer>();

    static {
        // Keys are the pet id followed by a status digit; every status of pet 1 shares one image
        // and every status of pet 2 shares another.
        primaryIcons.put("11", R.drawable.cat_eat);
        primaryIcons.put("12", R.drawable.cat_eat);
        primaryIcons.put("13", R.drawable.cat_eat);
        primaryIcons.put("21", R.drawable.chick_eat);
        primaryIcons.put("22", R.drawable.chick_eat);
        primaryIcons.put("23", R.drawable.chick_eat);
        // Copies only the entries present now; later puts into primaryIcons do not reach
        // secondaryIcons.
        secondaryIcons.putAll(primaryIcons);

        groupNames.put(1, "团团");
        groupNames.put(2, "点点");

        provinceNames.put(1, "北京");
        provinceNames.put(9, "上海");
        provinceNames.put(19, "广东");
        provinceNames.put(23, "四川");
        // The LinkedHashMap keeps insertion order, so subjects lists 1_1, 1_2, 9_1, 9_2, 19_1,
        // 19_2, 23_1, 23_2, with "1_1" labelled 北京(理科).
        for (Map.Entry<Integer, String> province : provinceNames.entrySet()) {
            subjects.add(new Pair(province.getKey() + "_1", province.getValue() + "(理科)"));
            subjects.add(new Pair(province.getKey() + "_2", province.getValue() + "(文科)"));
        }

        categoryNames.put("1", "高考真题");
        categoryNames.put("2", "模拟题");
        categoryNames.put("3", "同步练习");

        // Only whole subject names get entries here, and all of them share the same icon.
        String[] subjectNames = { "语文", "英语", "理数", "文数", "物理", "化学", "生物", "历史", "地理", "政治" };
        for (String name : subjectNames) {
            subjectIcons.put(name, R.drawable.icon);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoaderHelper.init(this);
        AssetUtil.init(this);
        // Called for its set-up; the static getBoolean and putBoolean calls below come after it.
        PreferenceHelper.getInstance(this);
        File storageDir = getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files directory is used then.
        Constants.storagePath = (storageDir != null ? storageDir : getFilesDir()).getAbsolutePath();
        dataHelper = new TikuDatabaseHelper(this);
        // Needs dataHelper, which is created on the line above.
        currentUser = dataHelper.loadUserInfo();
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_HALF_DAY, AlarmManager.INTERVAL_HALF_DAY,
                alarmIntent());
        // Read before it is cleared, so only the first launch reports true and every later start
        // sends false.
        boolean isFirstTime = PreferenceHelper.getBoolean("is_first_time", true);
        PreferenceHelper.putBoolean("is_first_time", false);
        // A network failure is only logged, and start-up goes on.
        try {
            TikuApi.recordPackageUserAmount(isFirstTime);
        } catch (NetworkException exception) {
            exception.printStackTrace();
        }
    }

    public static TikuApplication getInstance() {
        return instance;
    }

    public static UserProfile getCurrentUser() {
        return currentUser;
    }

    /** Keeps the user and saves it; null clears the saved user. */
    public static void setCurrentUser(UserProfile user) {
        // Passing null clears the saved user, the same as clearCurrentUser.
        currentUser = user;
        if (user == null) {
            dataHelper.clearUserInfo();
        } else {
            dataHelper.saveUserInfo(user);
        }
    }

    public static void clearCurrentUser() {
        currentUser = null;
        dataHelper.clearUserInfo();
    }

    public static boolean isFlag() {
        return flag;
    }

    public static void setFlag(boolean value) {
        flag = value;
    }

    public static Map<String, Integer> getSubjectIcons() {
        return subjectIcons;
    }

    /** Stops the inactivity reminder that onCreate schedules for AlarmReceiver. */
    public void cancelAlarm() {
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(alarmIntent());
    }

    /**
     * The component, action and request code 0 are the same every time, so cancelAlarm matches the
     * alarm onCreate sets. That alarm wakes the device about half a day after start and then
     * roughly every half day, and FLAG_UPDATE_CURRENT reuses the existing PendingIntent.
     */
    private PendingIntent alarmIntent() {
        Intent intent = new Intent(this, AlarmReceiver.class);
        intent.setAction(ALARM_ACTION);
        return PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
