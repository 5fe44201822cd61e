/*
 * Stores and reads small app settings in several SharedPreferences files, and supplies fixed theme
 * lists, preset lists and color arrays, all from one companion object so callers never need an
 * instance. Most getter/setter pairs open a file by name on every call and share a key, so one
 * method's write is what the matching read later returns. Until a setter has run, each getter
 * returns a fixed default. Setters use apply(), which updates the in-memory map at once and writes
 * to disk in the background. Separately, the companion holds mutable in-memory flags and color
 * arrays, a permission check and request, and a background switcher driven by a stored position.
 */
package com.example.volumebooster.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.example.volumebooster.model.PresetModel
import com.example.volumebooster.model.ThemeModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.normedor.booster.bass.booster.R

/**
 * Every member lives in the companion, so it is reached as Common.name and its state is shared by
 * the whole process.
 */
class Common {
    companion object {
        private const val PREF_FIRST_LAUNCH = "first_launch"
        private const val PREF_NAME = "MyAppPreferences"
        /**
         * Set only by init; it stays null until init has run.
         */
        private var mShare: SharedPreferences? = null
        /**
         * These three flags live only in memory: they reset to false whenever the process
         * restarts, unlike the values kept in SharedPreferences below.
         */
        var isResumedFromLanguageActivity = false
        var boolean = false
        var checkTitleArtis = false

        /**
         * Chosen once, when the companion is first loaded. On API 33 (TIRAMISU) and later it holds
         * the media read permissions for video and audio, and on older versions the external
         * storage pair; both branches hold two entries.
         */
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }


        /**
         * Opens the system permission dialog only when at least one entry of permissions is still
         * missing. The answer goes to the activity's onRequestPermissionsResult with request code
         * 1, so that callback must check for 1.
         */
        fun requestRWPermission(context: Activity) {
            if (!isCheckRWStorage(context)) {
                ActivityCompat.requestPermissions(
                    context,
                    permissions,
                    1
                )
            }
        }

        /**
         * Returns true only if every entry in permissions is granted. An empty array would also
         * give true, since check starts out true and nothing clears it.
         */
        fun isCheckRWStorage(context: Activity): Boolean {
            var check = true
            for (s in permissions) {
                val granted: Boolean =
                    ContextCompat.checkSelfPermission(context, s) == PackageManager.PERMISSION_GRANTED
                if (!granted) {
                    check = false
                    // The first missing permission settles the answer, so the rest are not
                    // checked.
                    break
                }
            }
            return check
        }

        /**
         * Reads the "first_launch" flag from the default preferences file, which is not any of the
         * named files used below. It returns true only on the first call after install or after
         * data is cleared, because that call also stores false. A second call in the same session
         * therefore returns false, so callers must keep the first result rather than ask again.
         */
        fun isFirstLaunch(context: Context?): Boolean {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val isFirstLaunch = sharedPreferences.getBoolean(PREF_FIRST_LAUNCH, true)

            if (isFirstLaunch) {
                // Nếu đây là lần đầu tiên, ghi nhận lại rằng ứng dụng đã được mở một lần
                val editor = sharedPreferences.edit()
                editor.putBoolean(PREF_FIRST_LAUNCH, false)
                // The false is in memory as soon as apply() returns, so an immediate second call
                // already sees it.
                editor.apply()
            }

            return isFirstLaunch
        }


        /**
         * Uses the application context so the stored handle does not keep an activity alive. The
         * file name "edge_lighting_digital_clock" differs from every other file in this class.
         */
        fun init(context: Context) {
            mShare = context.applicationContext.getSharedPreferences(
                "edge_lighting_digital_clock",
                Context.MODE_PRIVATE
            )
        }

        private const val PREF_SELECTED_ITEM_POSITION = "selectedItemPosition"

        /**
         * Writes to the "MyPreferences" file, which is separate from PREF_NAME
         * ("MyAppPreferences"); the two files do not share keys.
         */
        fun setSelectedItemPosition(context: Context, position: Int) {
            val sharedPreferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
            sharedPreferences.edit().putInt(PREF_SELECTED_ITEM_POSITION, position).apply()
        }

        fun getSelectedItemPosition(context: Context): Int {
            val sharedPreferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
            // -1 means nothing has been saved, so a caller can tell that apart from position 0.
            return sharedPreferences.getInt(PREF_SELECTED_ITEM_POSITION, -1)
        }

        private const val SELECTED_BUTTON_KEY = "selected_button_key"
        /**
         * This writes to PREF_NAME, "MyAppPreferences", so it shares a file with
         * the playing status, spectrum flag and rotation value.
         */
        fun saveSelectedButton(context: Context, selectedButton: Int) {
            val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt(SELECTED_BUTTON_KEY, selectedButton)
            editor.apply()
        }

        fun getSelectedButton(context: Context): Int {
            val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return sharedPreferences.getInt(SELECTED_BUTTON_KEY, -1) // Default to -1 if no value is saved
        }

        /**
         * Kept under the literal key "isPlaying" in PREF_NAME, so the value outlives the process.
         * It says what was last stored, not what a player is doing now.
         */
        fun setPlayingStatus(context: Context, isPlaying: Boolean) {
            val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("isPlaying", isPlaying)
            editor.apply()
        }

        fun getPlayingStatus(context: Context): Boolean {
            val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean("isPlaying", false) // Default value is false (not playing)
        }

        /**
         * Stored in PREF_NAME under "currentSongPosition"; it is a different key from KEY_POSITION
         * in the package-named file.
         */
        fun setCurrentSongPosition(context: Context, position: Int) {
            val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt("currentSongPosition", position)
            editor.apply()
        }

        fun getCurrentSongPosition(context: Context): Int {
            val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            // With no saved value the result is 0, the same as a saved 0, so the two cases cannot
            // be told apart.
            return sharedPreferences.getInt("currentSongPosition", 0) // Default value is 0
        }
        private const val SPECTRUMS_ENABLED_KEY = "SpectrumsEnabled"
        /**
         * Stored in PREF_NAME next to the playing status and the selected buttons; reads default
         * to false.
         */
        fun setSpectrumsEnabled(context: Context, isEnabled: Boolean) {
            val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(SPECTRUMS_ENABLED_KEY, isEnabled)
            editor.apply()
        }

        fun getSpectrumsEnabled(context: Context): Boolean {
            val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(SPECTRUMS_ENABLED_KEY, false) // Default đặt false nếu trả fal
        }
        /**
         * Builds a new list of five ThemeModel entries on each call, so changes to one list do not
         * reach the next. The ids are strings "1" to "5", and each id is one more than its list
         * index.
         */
        fun getThemeList(): ArrayList<ThemeModel> {
            val list = arrayListOf<ThemeModel>()
            list.add(ThemeModel(R.drawable.theme_default,"1"))
            list.add(ThemeModel(R.drawable.theme_rainbow,"2"))
            list.add(ThemeModel(R.drawable.theme_universe,"3"))
            list.add(ThemeModel(R.drawable.theme_thunder,"4"))
            list.add(ThemeModel(R.drawable.theme_pink,"5"))
            return list
        }
        /**
         * Each entry is an opaque ARGB int from Color.parseColor. There are 24 entries: 4 of the
         * dark #161616, then 17 colors, then 3 more of #161616. The array is a public var, so any
         * caller can replace it or write into it for the whole process.
         */
        var progressGradientArray = intArrayOf(
            Color.parseColor("#161616"),
            Color.parseColor("#161616"),
            Color.parseColor("#161616"),
            Color.parseColor("#161616"),

            Color.parseColor("#32FDFF"),
            Color.parseColor("#01FCFF"),
            Color.parseColor("#25FBDA"),
            Color.parseColor("#76F88A"),
            Color.parseColor("#C1F33F"),
            Color.parseColor("#FAE709"),
            Color.parseColor("#FFB201"),
            Color.parseColor("#FF7901"),
            Color.parseColor("#FF7A15"),
            Color.parseColor("#FF5706"),
            Color.parseColor("#FF5E38"),
            Color.parseColor("#FF300E"),
            Color.parseColor("#FF1914"),
            Color.parseColor("#FF1614"),
            Color.parseColor("#FF1A1A"),
            Color.parseColor("#FF1F1E"),
            Color.parseColor("#FF1A1A"),

            Color.parseColor("#161616"),
            Color.parseColor("#161616"),
            Color.parseColor("#161616"),

            )
        /**
         * Holds 39 entries: 7 of #5E7294, 4 of #BEE6F1, 7 greens, 8 yellows and oranges, 9 oranges
         * and reds, then 4 more of #5E7294. A repeated entry gives its color more consecutive
         * slots.
         */
        var progressRainbowGradientArray = intArrayOf(
            Color.parseColor("#5E7294"),
            Color.parseColor("#5E7294"),
            Color.parseColor("#5E7294"),
            Color.parseColor("#5E7294"),
            Color.parseColor("#5E7294"),
            Color.parseColor("#5E7294"),
            Color.parseColor("#5E7294"),

            Color.parseColor("#BEE6F1"),
            Color.parseColor("#BEE6F1"),
            Color.parseColor("#BEE6F1"),
            Color.parseColor("#BEE6F1"),

            Color.parseColor("#9BFF07"),
            Color.parseColor("#9BFF07"),
            Color.parseColor("#07FF20"),
            Color.parseColor("#07FF20"),
            Color.parseColor("#07FF20"),
            Color.parseColor("#B0FF07"),
            Color.parseColor("#EBFF07"),

            Color.parseColor("#FFF507"),
            Color.parseColor("#FFF629"),
            Color.parseColor("#FFDD29"),
            Color.parseColor("#FFC329"),
            Color.parseColor("#FCB415"),
            Color.parseColor("#FFAA04"),
            Color.parseColor("#FFAA04"),
            Color.parseColor("#FCB415"),

            Color.parseColor("#FAA71A"),
            Color.parseColor("#FBAC18"),
            Color.parseColor("#FAA31B"),
            Color.parseColor("#FF881D"),
            Color.parseColor("#FF7117"),
            Color.parseColor("#FF581B"),
            Color.parseColor("#FF431C"),
            Color.parseColor("#FF302A"),
            Color.parseColor("#FF2C2B"),

            Color.parseColor("#5E7294"),
            Color.parseColor("#5E7294"),
            Color.parseColor("#5E7294"),
            Color.parseColor("#5E7294"),

            )
        /**
         * Two identical entries, so any reader that needs at least two colors still gets a single
         * flat color.
         */
        var progressThunderGradientArray = intArrayOf(
            Color.parseColor("#ffea00"),
            Color.parseColor("#ffea00"),
        )

        /**
         * Nine colors; entries 4 and 5 are both #FDFF00.
         */
        var colorArrayRainBow = intArrayOf(
            Color.parseColor("#27FFFF"),
            Color.parseColor("#3BFFDC"),
            Color.parseColor("#23E7E7"),
            Color.parseColor("#FDFF00"),
            Color.parseColor("#FDFF00"),
            Color.parseColor("#FF7100"),
            Color.parseColor("#FF7201"),
            Color.parseColor("#FF1F00"),
            Color.parseColor("#FF3434"),
        )
        /**
         * Eleven colors.
         */
        var colorArrayUniverse = intArrayOf(
            Color.parseColor("#67e2f8"),
            Color.parseColor("#47c6fa"),
            Color.parseColor("#008cff"),
            Color.parseColor("#503bff"),
            Color.parseColor("#6803ff"),
            Color.parseColor("#5900ff"),
            Color.parseColor("#5c00ff"),
            Color.parseColor("#a800fd"),
            Color.parseColor("#ea00fd"),
            Color.parseColor("#f900fd"),
            Color.parseColor("#ff00fd"),
        )
        /**
         * Like the two arrays after it, this holds two equal entries, which yields one solid color
         * wherever a pair is required.
         */
        var colorArrayPink = intArrayOf(
            Color.parseColor("#c79c3e"),
            Color.parseColor("#c79c3e"),
        )
        var colorArrayThunder = intArrayOf(
            Color.parseColor("#8215FF"),
            Color.parseColor("#8215FF"),
        )
        var colorArrayPinkSpectrum = intArrayOf(
            Color.parseColor("#e73011"),
            Color.parseColor("#e73011")
        )

        /**
         * Builds 21 presets on each call. Names come from string resources, so they follow the
         * device language. Ids are the strings "1" to "21", so the list index is always one less
         * than the id. Each preset also gets five int values, given in the same order every time;
         * here they range from 50 to 90.
         */
        fun getPresetList(context: Context): ArrayList<PresetModel> {
            val list = arrayListOf<PresetModel>()
            val preNormal = context.getString(R.string.pre_normal)
            // Index 0: all five values are 50, matching the 50 defaults of the progress getters
            // below.
            list.add(PresetModel(R.drawable.normal,preNormal,"1",50,50,50,50,50))
            val preClassical = context.getString(R.string.pre_classical)

            // Holds the same five 50s as Normal, so the two differ only in name and image.
            list.add(PresetModel(R.drawable.frame2,
                preClassical,"2",50,50,50,50,50))
            val preDance = context.getString(R.string.pre_dance)
            // Example: index 2 has id "3" and values 80,75,65,70,90, the only preset whose fifth
            // value is 90.
            list.add(PresetModel(R.drawable.frame3,
                preDance,"3",80,75,65,70,90))
            val preFolk = context.getString(R.string.pre_folk)
            list.add(PresetModel(R.drawable.frame4,
                preFolk,"4",70,60,55,70,65 ))
            val preHeavy = context.getString(R.string.pre_heavy)
            list.add(PresetModel(R.drawable.frame5,
                preHeavy,"5",75,70,60,75,80))
            val preBlues = context.getString(R.string.pre_blues)
            list.add(PresetModel(R.drawable.frame6,
                preBlues,"6",65,70,75,70,65))
            val preHip = context.getString(R.string.pre_hip)
            list.add(PresetModel(R.drawable.frame7,
                preHip,"7",75,80,80,75,70))
            val preJazz = context.getString(R.string.pre_jazz)
            list.add(PresetModel(R.drawable.frame8,
                preJazz,"8",70,75,80,75,70))
            val preNpop = context.getString(R.string.pre_npop)
            list.add(PresetModel(R.drawable.frame9,
               preNpop ,"9",75,80,70,75,80))
            val preRock = context.getString(R.string.pre_rock)
            list.add(PresetModel(R.drawable.frame10,
                preRock,"10" ,75,70,65,70,75))
            val preBass = context.getString(R.string.pre_bass)
            list.add(PresetModel(R.drawable.frame11,
                preBass,"11",80,85,80,75,70))
            val preVocal = context.getString(R.string.pre_vocal)
            list.add(PresetModel(R.drawable.frame12,
                preVocal,"12",60,50,70,80,65))
            val preDeep = context.getString(R.string.pre_deep)
            list.add(PresetModel(R.drawable.frame13,
                preDeep,"13",80,75,60,75,80 ))
            val preElec= context.getString(R.string.pre_elec)
            list.add(PresetModel(R.drawable.frame14,
                preElec,"14",75,80,70,75,80))
            val preEpiano = context.getString(R.string.pre_epiano)
            list.add(PresetModel(R.drawable.frame15,
                preEpiano,"15",70,75,70,65,70))
            val preRb = context.getString(R.string.pre_rb)
            list.add(PresetModel(R.drawable.frame16,
                preRb,"16",70,75,80,75,70))
            val preSmroom = context.getString(R.string.pre_smroom)
            list.add(PresetModel(R.drawable.frame17,
                preSmroom,"17",65,70,75,70,65))

            val preLarger = context.getString(R.string.pre_larger)
            // Ids stay consecutive here ("18", "19", ...), so the index-equals-id-minus-one rule
            // still holds.
            list.add(PresetModel(R.drawable.frame19,
               preLarger,"18",75,80,75,70,75))
            val preMediumr = context.getString(R.string.pre_mediumr)
            list.add(PresetModel(R.drawable.frame20,
               preMediumr,"19",75,75,70,70,75))
            val preLargeh = context.getString(R.string.pre_largeh)
            list.add(PresetModel(R.drawable.frame21,
                preLargeh,"20",75,80,75,70,75))
            val prePlate = context.getString(R.string.pre_plate)
            list.add(PresetModel(R.drawable.frame22,
                prePlate,"21",70,75,80,75,70))
            return list
        }

         /**
          * Reads "KEY_MUSIC" from the file named after the package, which most methods below
          * share. With no stored value it returns the localized "unknown" string rather than null.
          */
         fun getMusic(context: Context): String? {
            return context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).getString("KEY_MUSIC", context.getString(R.string.unknown))
        }

         /**
          * Passing null to putString removes the key, so after setMusic(null) getMusic returns the
          * "unknown" default again.
          */
         fun setMusic(context: Context, music: String?) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putString("KEY_MUSIC", music).apply()

        }
         /**
          * Returns the select_music string until a title is stored; storing null also brings that
          * default back.
          */
         fun getTitle(context: Context): String? {
            return context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).getString("KEY_TITLE", context.getString(R.string.select_music))
        }

         fun setTitle(context: Context, title: String?) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putString("KEY_TITLE", title).apply()

        }

         /**
          * Defaults to the same pre_normal string used as the first preset's name.
          */
         fun getText(context: Context): String? {
            return context.getSharedPreferences(
                context.packageName,

                Context.MODE_PRIVATE
            ).getString("KEY_TEXT", context.getString(R.string.pre_normal))
        }

         fun setText(context: Context, text: String?) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putString("KEY_TEXT", text).apply()

        }

         /**
          * KEY_POSITION and KEY_PRESET_POSITION are separate keys, and both read back as 0 when
          * unset.
          */
         fun setPosition(context: Context, position: Int) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putInt("KEY_POSITION", position).apply()

        }
         fun getPosition(mContext: Context): Int {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getInt("KEY_POSITION", 0)
        }

         /**
          * With the default of 0, a fresh install reads index 0, which in getPresetList is Normal.
          */
         fun setPresetPosition(context: Context, position: Int) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putInt("KEY_PRESET_POSITION", position).apply()

        }

         fun getPresetPosition(mContext: Context): Int {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getInt("KEY_PRESET_POSITION", 0)
        }

         /**
          * Stored under "KEY_VIBRA"; reads default to false.
          */
         fun getVibrate(mContext: Context): Boolean {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getBoolean("KEY_VIBRA", false)
        }

         fun setVibrate(context: Context, value: Boolean) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putBoolean("KEY_VIBRA", value).apply()

        }

         /**
          * Stored under "KEY_SWITCH_OFF" and read back unchanged; reads default to false.
          */
         fun getCheckOnOffSw(mContext: Context): Boolean {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getBoolean("KEY_SWITCH_OFF", false)
        }

         fun setCheckOnOffSw(context: Context, value: Boolean) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putBoolean("KEY_SWITCH_OFF", value).apply()

        }

         fun setFirstOpenMain(context: Context, value: Boolean) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putBoolean("isFirstOpenMain", value).apply()

        }

         /**
          * Defaults to true, so the first read after install gives true until setFirstOpenMain(…,
          * false) is called.
          */
         fun getFirstOpenMain(context: Context): Boolean {
            return context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).getBoolean("isFirstOpenMain", true)

        }

         fun setSecondOpenMain(context: Context, value: Boolean) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putBoolean("isSecondOpenMain", value).apply()

        }

         /**
          * Defaults to false, the opposite of getFirstOpenMain, so on a fresh install the two
          * getters disagree until set.
          */
         fun getSecondOpenMain(context: Context): Boolean {
            return context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).getBoolean("isSecondOpenMain", false)

        }


         /**
          * Turns the whole list into one JSON string and stores it under "movieList" in
          * "REMIND_SHAREPREF". Each call replaces the earlier list rather than adding to it.
          */
         fun setRemindPref(
            context: Context,
            presetList: ArrayList<PresetModel>
        ) {
            val gson = Gson()
            val json = gson.toJson(presetList)
            val mPrefs = context.getSharedPreferences("REMIND_SHAREPREF", Context.MODE_PRIVATE)
            val prefsEditor = mPrefs.edit()
            prefsEditor.putString("movieList", json)
            prefsEditor.apply()
        }

        /**
         * Reverses setRemindPref. An empty string, the default when nothing was saved, gives a new
         * empty list. A saved empty list is stored as "[]", which is not empty text, so it goes
         * through Gson and also comes back empty.
         */
        fun getRemindPref(context: Context): ArrayList<PresetModel> {
            val mPrefs = context.getSharedPreferences("REMIND_SHAREPREF", Context.MODE_PRIVATE)
            val gson = Gson()
            val json = mPrefs.getString("movieList", "")
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // PresetModel entries instead of generic maps.
            val itemType = object : TypeToken<ArrayList<PresetModel>>() {}.type
            // The non-empty "" default means the value is present whenever the key is missing.
            return if (json!!.isNotEmpty()) {
                gson.fromJson(json, itemType)
            } else {
                arrayListOf<PresetModel>()
            }
        }

         /**
          * Stored under "first_click"; reads default to false.
          */
         fun getFirstClick(mContext: Context): Boolean {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getBoolean("first_click", false)
        }

         fun setFirstClick(context: Context, value: Boolean) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putBoolean("first_click", value).apply()

        }
        /**
         * Despite the key's name, the stored value is an Int, written by saveSelectedButtonClock
         * into PREF_NAME.
         */
        private const val IS_CLOCKWISE_ROTATION_KEY = "is_clockwise_rotation_key"
        fun saveSelectedButtonClock(context: Context, selectedButton: Int) {
            val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt(IS_CLOCKWISE_ROTATION_KEY, selectedButton)
            editor.apply()
        }

        /**
         * Returns -1 until a value has been saved, the same convention as getSelectedButton.
         */
        fun getSelectedButtonClock(context: Context): Int {
            val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return sharedPreferences.getInt(IS_CLOCKWISE_ROTATION_KEY, -1) // Default to -1 if no value is saved
        }

         /**
          * Stored under "start_music" in the package-named file; reads default to false.
          */
         fun getCheckStartMusic(mContext: Context): Boolean {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getBoolean("start_music", false)
        }

         fun setCheckStartMusic(context: Context, value: Boolean) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putBoolean("start_music", value).apply()

        }
         /**
          * Stored under "click_on"; reads default to false.
          */
         fun getEdgeClickOn(mContext: Context): Boolean {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getBoolean("click_on", false)
        }

         fun setEdgeClickOn(context: Context, value: Boolean) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putBoolean("click_on", value).apply()

        }

         /**
          * Stored under "check_activity"; reads default to false.
          */
         fun getCheckActivity(mContext: Context): Boolean {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getBoolean("check_activity", false)
        }

         fun setCheckActivity(context: Context, value: Boolean) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putBoolean("check_activity", value).apply()

        }
         /**
          * The four progress values use keys named KEY_PRESET_TOP, _BOTTOM, _WIDTH and _SPEED, not
          * names with "progress". Each reads back as 50 when unset.
          */
         fun setProgressTop(context: Context, progress: Int) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putInt("KEY_PRESET_TOP", progress).apply()

        }
         fun getProgressTop(mContext: Context): Int {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getInt("KEY_PRESET_TOP", 50)
        }
         /**
          * Paired with getProgressBottom through "KEY_PRESET_BOTTOM".
          */
         fun setProgressBottom(context: Context, progress: Int) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putInt("KEY_PRESET_BOTTOM", progress).apply()

        }

         fun getProgressBottom(mContext: Context): Int {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getInt("KEY_PRESET_BOTTOM", 50)
        }
         /**
          * Paired with getProgressWidth through "KEY_PRESET_WIDTH".
          */
         fun setProgressWidth(context: Context, progress: Int) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putInt("KEY_PRESET_WIDTH", progress).apply()

        }

         fun getProgressWidth(mContext: Context): Int {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getInt("KEY_PRESET_WIDTH", 50)
        }

         /**
          * Paired with getProgressSpeed through "KEY_PRESET_SPEED".
          */
         fun setProgressSpeed(context: Context, progress: Int) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putInt("KEY_PRESET_SPEED", progress).apply()

        }

         fun getProgressSpeed(mContext: Context): Int {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getInt("KEY_PRESET_SPEED", 50)
        }
         /**
          * Stored under "check_click_shuffle_btn"; reads default to false.
          */
         fun getShuffleClickBtn(mContext: Context): Boolean {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getBoolean("check_click_shuffle_btn", false)
        }

         fun setShuffleClickBtn(context: Context, value: Boolean) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putBoolean("check_click_shuffle_btn", value).apply()

        }

         /**
          * An Int, not a Boolean, so more than two modes can be stored. It reads as 1 when unset.
          */
         fun getRepeatClickBtn(mContext: Context): Int {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getInt("check_click_repeat_btn", 1)
        }

         fun setRepeatClickBtn(context: Context, repeatMode: Int) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putInt("check_click_repeat_btn", repeatMode).apply()

        }

         /**
          * Stored under "check_click_btn_play_onresume"; reads default to false.
          */
         fun getBtnPlayOnResume(mContext: Context): Boolean {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getBoolean("check_click_btn_play_onresume", false)
        }

         fun setBtnPlayOnResume(context: Context, value: Boolean) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putBoolean("check_click_btn_play_onresume", value).apply()

        }

         /**
          * This value picks the branch in changeBackGround, so storing it and then calling that
          * method changes the screen background.
          */
         fun setPositionFragment(context: Context, position: Int) {
            context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            ).edit().putInt("KEY_POSITION_FRAGMENT", position).apply()

        }
        fun getPositionFragment(mContext: Context): Int {

            return mContext.getSharedPreferences(
                mContext.packageName,
                Context.MODE_PRIVATE
            ).getInt("KEY_POSITION_FRAGMENT", 0)
        }

         /**
          * Reads the stored fragment position, which is 0 when unset. For 0, 1, 3 and 4 it hides
          * the image and paints the layout a solid color. For 2 it shows the image with a drawable
          * instead. Any other value changes nothing, so the view keeps its current look.
          */
         fun changeBackGround(mContext: Context,layout: ConstraintLayout,imageView:ImageView) {
            when (getPositionFragment(mContext)) {
                0 -> {
                    imageView.visibility = View.GONE
                    layout.setBackgroundColor(Color.parseColor("#252525"))
                }

                1 -> {
                    imageView.visibility = View.GONE
                    layout.setBackgroundColor(Color.parseColor("#1f1c1f"))
                }

                // This branch leaves the layout's background color as it was; the loaded image is
                // what shows.
                2 -> {
                    imageView.visibility = View.VISIBLE
                    Glide.with(mContext).load(R.drawable.bgr_main).into(imageView)
                }

                3 -> {
                    imageView.visibility = View.GONE
                    layout.setBackgroundColor(Color.parseColor("#2b210d"))
                }

                // Uses the same #1f1c1f as position 1, so positions 1 and 4 look the same.
                4 -> {
                    imageView.visibility = View.GONE
                    layout.setBackgroundColor(Color.parseColor("#1f1c1f"))
                }
            }
        }

    }
}
