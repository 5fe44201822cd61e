/*
 * Supplies the ad and app settings the rest of the code reads: key/value pairs parsed from an XML
 * resource into one static map, plus two values kept in SharedPreferences because the app writes
 * them. initFirebase loads the map and then fires the callback. Every getter goes through get,
 * which loads the map itself if initFirebase has not run yet, so the getters work in any call
 * order. Boolean getters parse the stored text, so anything other than "true" in any letter case
 * reads as false, and a missing key reads as an empty string.
 */
package com.module.max_configs.query;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import com.module.max_configs.R;
import com.module.max_configs.call_back.callBack;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote settings. The Remote Config server can't be reached, so the values are those of the
 * shipped defaults file res/xml/remote_config_defaults.xml. Values the app itself changes
 * (home resume, interstitial count) are kept in SharedPreferences.
 */
public class FirebaseQuery {
    private static final String PREFS = "max_configs";
    /**
     * Single shared instance, made on first call with no locking; all state lives in static
     * fields, so every instance would see the same values anyway.
     */
    private static FirebaseQuery configController;
    /**
     * Parsed pairs; null until initFirebase or the first get fills it, and replaced only by a
     * later initFirebase.
     */
    private static Map<String, String> values;

    public static FirebaseQuery getConfigController() {
        if (configController == null) {
            configController = new FirebaseQuery();
        }
        return configController;
    }

    /** Loads the remote values (here: the shipped defaults) and then runs the callback. */
    public void initFirebase(Activity activity, callBack callBack) {
        // Reloads even if get already filled the map, and runs the callback on the calling thread
        // only after the map is in place.
        values = loadDefaults(activity);
        if (callBack != null) {
            callBack.onChangeScreen();
        }
    }

    /**
     * Walks the parser events and builds one pair per entry element: text under a key tag sets the
     * key, text under a value tag sets the value, and the closing entry tag stores them. Example:
     * an entry with key enable_ads and value true gives enable_ads -> "true". An entry with no
     * value stores "", an entry with no key is dropped, and a repeated key overwrites the earlier
     * pair.
     */
    private static Map<String, String> loadDefaults(Context context) {
        Map<String, String> map = new HashMap<>();
        // The parser is closed when the loop ends or throws; a failure is only printed and the
        // pairs read so far are returned, so a bad file yields a partial or empty map rather than
        // an exception.
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.remote_config_defaults)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    if ("value".equals(tag)) value = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        map.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    // Clearing the tag at every closing tag keeps whitespace text between
                    // elements, such as between key and value, from overwriting what was read;
                    // trim removes the padding around real text.
                    tag = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Missing keys become "", so the getters never see null; an unparsed map is loaded here on
     * first use.
     */
    private static String get(Context context, String key) {
        if (values == null) {
            values = loadDefaults(context);
        }
        String value = values.get(key);
        return value == null ? "" : value;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** True turns ads off. */
    public static boolean getEnableAds(Context context) {
        // A missing or empty enable_ads entry parses as false.
        return Boolean.parseBoolean(get(context, "enable_ads"));
    }

    public static boolean getEnableMAX(Activity activity) {
        return Boolean.parseBoolean(get(activity, "enable_max"));
    }

    public static boolean getResumeAds(Activity activity) {
        return Boolean.parseBoolean(get(activity, "resume_ads"));
    }

    public static boolean getShowOnBoard(Context context) {
        return Boolean.parseBoolean(get(context, "show_on_board"));
    }

    /** Minimum time between two interstitials, compared with elapsed milliseconds. */
    public static String getTimeShowInters(Activity activity) {
        // Returned unparsed; a missing key yields "".
        return get(activity, "time_show_inters");
    }

    public static String getIdBannerAM(Activity activity) {
        return get(activity, "id_banner_am");
    }

    public static String getIdInterAM(Activity activity) {
        return get(activity, "id_inter_am");
    }

    public static String getIdNativeAM(Activity activity) {
        return get(activity, "id_native_am");
    }

    public static String getIdOpenAdsAM(Activity activity) {
        return get(activity, "id_open_ads_am");
    }

    public static String getIdStartOpenAds(Activity activity) {
        return get(activity, "id_start_open_ads");
    }

    public static String getIdOpenResume(Activity activity) {
        return get(activity, "id_open_resume");
    }

    public static boolean getHomeResume(Activity activity) {
        // Reads false until setHomeResume has written the flag.
        return prefs(activity).getBoolean("home_resume", false);
    }

    public static void setHomeResume(Activity activity, boolean homeResume) {
        // apply writes to disk in the background, but the new value is visible to the next read at
        // once.
        prefs(activity).edit().putBoolean("home_resume", homeResume).apply();
    }

    public static int getCountShow(Activity activity) {
        // Reads 0 until setCountShow has run.
        return prefs(activity).getInt("count_show", 0);
    }

    public static void setCountShow(Activity activity, int countShow) {
        prefs(activity).edit().putInt("count_show", countShow).apply();
    }
}
