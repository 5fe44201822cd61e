/*
 * Runs the app's main screen: a three-tab pager, a mini player bar with previous, play and next
 * buttons that drives the shared ExoPlayer object, a navigation drawer and four edge-light overlay
 * views. onCreate inflates the binding but shows a loading dialog first, and the layout becomes
 * the content view only 1.5 seconds later. The fields idMusic and isPlaying are shared by every
 * playback method. They are saved in preferences in onPause and in the Bundle, and read back in
 * onCreate and onResume. Track changes and play state go out as EventBus posts; the activity
 * registers in onStart and unregisters in onDestroy.
 */
package com.example.volumebooster

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.view.GravityCompat
import com.bumptech.glide.Glide
import com.example.volumebooster.activity.LanguageActivity
import com.example.volumebooster.activity.PlayMusicActivity
import com.example.volumebooster.activity.SettingActivity
import com.example.volumebooster.activity.SlideActivity
import com.example.volumebooster.activity.ThemeActivity
import com.example.volumebooster.adpter.ViewPagerMainAdapter
import com.example.volumebooster.base.BaseActivity
import com.example.volumebooster.fragment.BorderFragment
import com.example.volumebooster.fragment.EdgeFragment
import com.example.volumebooster.fragment.ExitDialog
import com.example.volumebooster.fragment.FeedbackDialog
import com.example.volumebooster.fragment.MusicFragment
import com.example.volumebooster.fragment.RateDialog
import com.example.volumebooster.model.AudioModel
import com.example.volumebooster.model.PresetModel
import com.example.volumebooster.services.NotificationHelper
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.EditModel
import com.example.volumebooster.utils.`object`.ExoPlayer
import com.example.volumebooster.utils.`object`.ListMusic
import com.example.volumebooster.utils.`object`.SettingUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.module.max_configs.network.max.BannerMAX
import com.module.max_configs.network.max.InterInAppMAX
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.ActivityMainBinding
import com.normedor.booster.bass.booster.databinding.DialogAllowBinding
import com.normedor.booster.bass.booster.databinding.DialogLoadingBinding
import java.io.File
import java.util.ArrayList
import java.util.Objects
import java.util.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragments reach this screen through the three implemented interfaces: the music list reports
 * a picked index, and the edge-lighting screen toggles the overlays.
 */
class MainActivity : BaseActivity() , MusicFragment.SendPosition,BorderFragment.BorderFragmentCallback,EdgeFragment.OnClickMain {
    lateinit var bindingMain: ActivityMainBinding
    /**
     * Index into songsListData of the current track; it can be stale after the list is reloaded,
     * so each reader checks or wraps it in its own way.
     */
    var idMusic = 0
    private var playerListener: Player.Listener? = null
    /**
     * Inverted meaning, as pausePlay shows: true means the player is paused and the next press
     * resumes it; false means it is playing.
     */
    var isPlaying = false
    private lateinit var viewPagerAdapter: ViewPagerMainAdapter
    private var arrayList = ArrayList<PresetModel>()
    var songsListData = ArrayList<AudioModel>()
    /**
     * Read by stateEnd when a track ends: 0 picks a random track, 1 stops, 2 steps to the next in
     * order, 3 replays the same track.
     */
    var repeatMode = 0
    var check = true
    /**
     * -1 means no pending index; playNextOff uses any other value once and then resets it.
     */
    var lastRandomId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated here but not attached until the loading dialog's delay ends, so view lookups
        // work before the layout is visible.
        bindingMain = ActivityMainBinding.inflate(LayoutInflater.from(this))
        image()
        showLoadingDialog()
        // The player lives in a shared object, so a recreated activity reuses the running player
        // instead of building a second one.
        if (ExoPlayer.player == null) {
            ExoPlayer.initializePlayer(this)
        }
        repeatMode = Common.getRepeatClickBtn(this)
        viewPager()
        fragment()
        setDrawerLayout()

        // Loads songsListData, which must happen before the saved index is range-checked below.
        setResourcesWithMusic()
        // Must run after the player exists; if the player were null, the listener would be built
        // but never attached.
        state()

        if (savedInstanceState != null) {
            // Activity bị kill và recreate
            isPlaying = savedInstanceState.getBoolean("isPlaying")
            idMusic = savedInstanceState.getInt("idMusic")
        }else {
            // On later launches the index from preferences is checked against the list. An empty
            // list, for example before storage permission, fails the check, and nothing is played.
            if (!Common.isFirstLaunch(this)) {
                isPlaying = Common.getPlayingStatus(this)
                idMusic = Common.getSelectedItemPosition(this)
                if (idMusic >= 0 && idMusic< songsListData.size) {
                    val song = songsListData[idMusic]
                    // The track is loaded and started, then paused at once, so the next play press
                    // has a prepared item to resume.
                    playMusic(song)
                    ExoPlayer.player!!.pause()
                    bindingMain.btnPlay.setImageResource(R.drawable.pause)
                }

            }
        }


    }
    private fun image() {
        Glide.with(this)
            .load(R.drawable.voluiiie_booster)
            .into(bindingMain.imgTab)
    }

    private fun showLoadingDialog() {
        val dialog = Dialog(this)
        Objects.requireNonNull(dialog.window)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bindingLoadingDialog = DialogLoadingBinding.inflate(layoutInflater)
        dialog.setContentView(bindingLoadingDialog.root)
        // After 1500 ms the dialog closes and the real layout, the first-open check and the banner
        // appear. This happens only if the activity is still alive, so no window is touched after
        // it is gone.
        Handler().postDelayed({
            if (!this.isFinishing && !this.isDestroyed) {
                dialog.dismiss()
                setContentView(bindingMain.root)
                checkOpenApp()
                BannerMAX.getInstance()
                    .showBanner(this, bindingMain.lnBanner)
            }

        }, 1500)
        dialog.setOnDismissListener {
            if (this.isFinishing || this.isDestroyed) {
                dialog.dismiss() // Đóng dialog nếu activity đã bị hủy
            }
        }
        // Showing a dialog on a finishing activity would fail, so it is shown only while the
        // activity is alive.
        if (!this.isFinishing && !this.isDestroyed) {
            dialog.show()
        }
    }
    private fun fragment(){
        bindingMain.edgeLighting.setOnClickListener {
            val fragment = EdgeFragment()
            // Added over the container with a back-stack entry, so Back removes the edge screen
            // and leaves this activity in place.
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment)
                .addToBackStack(null).commit()

            InterInAppMAX.getInstance().showInterstitial(this) {  }
            Common.setCheckActivity(this, true)
            logEvents("click_fragment_edge")
            logEventsScreen("event_screen_main", "click_fragment_edge")
        }
    }
    private fun viewPager() {
        // Initialize Adapter
        viewPagerAdapter = ViewPagerMainAdapter(this)
        // Swiping is off, so pages change only through the tabs or code such as the music button.
        bindingMain.viewPager.isUserInputEnabled = false
        // A limit of 3 keeps all three pages created, so their fragments keep their state while
        // other tabs are shown.
        bindingMain.viewPager.offscreenPageLimit = 3
        bindingMain.viewPager.adapter = viewPagerAdapter
        // Set tab titles
        TabLayoutMediator(
            bindingMain.tabs,
            bindingMain.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                // This lambda runs when the mediator builds the tabs on attach, not on each tap,
                // so these logs and the permission request below fire during setup.
                0 -> {
                    tab.text = getString(R.string.tab_1)
                    logEvents("click_tab_volume")
                    logEventsScreen("event_screen_main", "click_tab_volume")
                }

                1 -> {
                    tab.text = getString(R.string.tab_2)
                    logEvents("click_tab_equalizer")
                    logEventsScreen("event_screen_main", "click_tab_equalizer")
                }

                2 -> {
                    Common.requestRWPermission(this)
                    tab.text = getString(R.string.tab_3)
                    logEvents("click_tab_music")
                    logEventsScreen("event_screen_main", "click_tab_music")
                }
            }
        }.attach()

        bindingMain.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only selecting the first tab shows an interstitial; reselecting it does not,
                // because onTabReselected is empty.
                if (tab?.position == 0) {

                    InterInAppMAX.getInstance().showInterstitial(this@MainActivity) {

                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }
    private fun button(){
        // Raises the drawer's view above its siblings so it draws and takes touches on top.
        bindingMain.navView.bringToFront()
        bindingMain.premiumScreen.setOnClickListener {
            val intent = Intent(this, SlideActivity::class.java)
            startActivity(intent)
            logEvents("click_premium_screen")
            logEventsScreen("event_screen_main", "click_premium_screen")
        }
        bindingMain.themeSoon.setOnClickListener {
            val intent = Intent(this, ThemeActivity::class.java)
            startActivity(intent)
            logEvents("click_theme_screen")
            logEventsScreen("event_screen_main", "click_theme_screen")
        }
        // A TextView must be selected for a marquee title to scroll.
        bindingMain.tvTitlePlay.isSelected = true
        bindingMain.lnClickTabMusic.setOnClickListener {
            // The stored flag tells whether a track was ever chosen. Without one, the pager jumps
            // to the music tab (index 2) and storage access is requested instead of opening the
            // player screen.
            if (Common.getCheckStartMusic(this)) {
                InterInAppMAX.getInstance().showInterstitial(this) {
                    val intent = Intent(this, PlayMusicActivity::class.java)
                    startActivity(intent)
                }

            }else{
                bindingMain.viewPager.currentItem = 2
                Toast.makeText(this, this.getString(R.string.please_select_music), Toast.LENGTH_SHORT).show()
                Common.requestRWPermission(this)
            }
            logEvents("click_tab_music")
            logEventsScreen("event_screen_main", "click_tab_music")
        }
    }
    private fun setResourcesWithMusic() {
        button()
        // The old list is cleared and the field is then replaced with a freshly loaded list.
        songsListData.clear()
        songsListData = ListMusic.data(this)
        // Next, previous and play act only once a track has been chosen; otherwise each shows the
        // same hint.
        bindingMain.btnNext.setOnClickListener {
            if (Common.getCheckStartMusic(this)){
                playNextOff()
            }else{
                Toast.makeText(this, this.getString(R.string.please_select_music), Toast.LENGTH_SHORT).show()
            }
            logEvents("click_next_music")
            logEventsScreen("event_screen_main", "click_next_music")
        }
        bindingMain.btnPre.setOnClickListener {
            if (Common.getCheckStartMusic(this)){
                playPre()
            }else{
                Toast.makeText(this, this.getString(R.string.please_select_music), Toast.LENGTH_SHORT).show()
            }
            logEvents("click_previous_music")
            logEventsScreen("event_screen_main", "click_previous_music")
        }

        bindingMain.btnPlay.setOnClickListener {
            if (Common.getCheckStartMusic(this)){
                pausePlay()
            }else{
                Toast.makeText(this, this.getString(R.string.please_select_music), Toast.LENGTH_SHORT).show()
            }
            logEvents("click_play_music")
            logEventsScreen("event_screen_main", "click_play_music")
        }
    }

    /**
     * Keeps repeatMode in step with the mode chosen on the player screen, so the next track end
     * follows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheck(event: PlayMusicActivity.CheckMode) {
        repeatMode = event.repeat
    }

    private fun state() {
        // Kept in a field so onDestroy can detach this exact listener from the shared player.
        playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) {
                    stateEnd(repeatMode)
                }
            }
        }
        ExoPlayer.player?.addListener(playerListener!!)
    }

    private fun stateEnd(repeatMode: Int) {
        when (repeatMode) {
            // Stop mode. After the pause, isPlaying is true (paused), so the chart gets false and
            // OnBaseAct gets true.
            1 -> {
                ExoPlayer.player?.pause()
                bindingMain.btnPlay.setImageResource(R.drawable.play_btn)
                isPlaying = true
                sendPause(false)
                EventBus.getDefault().post(EventBarChartView(!isPlaying))
                EventBus.getDefault().post(OnBaseAct(isPlaying))
            }
            2 -> {
                playNextOff()
            }
            3 -> {
                // Repeat-one mode rewinds and keeps playing without changing the index or the UI.
                ExoPlayer.player!!.seekTo(0)
                ExoPlayer.player!!.playWhenReady = true
            }
            0->{
                playNextNew()
            }
        }
    }

    /**
     * Toggles playback from isPlaying. For example, with isPlaying true the player resumes,
     * isPlaying becomes false, and the posts are checkKeyPause(true), EventBarChartView(true) and
     * OnBaseAct(false). The stored play-button flag records the new state for onResume; pausing
     * also saves the playback position.
     */
    private fun pausePlay() {
        if (isPlaying) {
            ExoPlayer.player!!.play()
            isPlaying = false
            bindingMain.btnPlay.setImageResource(R.drawable.pause)
            ExoPlayer.resumePlayback()
            Common.setBtnPlayOnResume(this, true)
            Log.d("DJDJBDJBDJDJJDJD", " Main true: $isPlaying")
        } else {
            ExoPlayer.player!!.pause()
            isPlaying = true
            bindingMain.btnPlay.setImageResource(R.drawable.play_btn)
            ExoPlayer.saveCurrentPosition()
            Common.setBtnPlayOnResume(this, false)
            Log.d("DJDJBDJBDJDJJDJD", " Main false: $isPlaying")

        }
        sendPause(!isPlaying)
        EventBus.getDefault().post(EventBarChartView(!isPlaying))
        EventBus.getDefault().post(OnBaseAct(isPlaying))

    }

    fun playMusic(audioModel: AudioModel) {
        try {
            // The session id is read before the queue is replaced and sent to subscribers; it is
            // -1 when no player exists.
            val audioSessionId = ExoPlayer.player?.audioSessionId ?: -1
            ExoPlayer.player?.stop()
            ExoPlayer.player?.clearMediaItems()
            // The queue is emptied and holds only this one file, so the previous item is dropped.
            ExoPlayer.player?.addMediaItem(MediaItem.fromUri(Uri.fromFile(File(audioModel.path))))
            ExoPlayer.player?.prepare()
            ExoPlayer.player?.play()

            EventBus.getDefault().post(AudioSessionIdEvent(audioSessionId))
            EventBus.getDefault().post(EventBarChartView(true))
        } catch (e: Exception) {
            // Any failure while loading the file is shown as a toast with the exception message
            // instead of crashing.
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }


    fun playPre() {
        // Wraps backwards. With 5 songs, index 0 becomes 4. An index already past the end (a stored
        // one after the list got shorter) goes to the last song.
        if (idMusic <= songsListData.size - 1) {
            if (idMusic == 0) {
                idMusic = songsListData.size - 1
            } else {
                idMusic--
            }
        } else idMusic = songsListData.size - 1
        // The notification is rewritten only while the on/off switch setting is on.
        if (Common.getCheckOnOffSw(this)) {
            updateNotiInfo()
        }
        bindingMain.tvTitlePlay.text = songsListData[idMusic].title
        bindingMain.tvNameArtistPlay.text = songsListData[idMusic].name
        // Title and artist go to preferences too, since onResume fills the mini player from there.
        Common.setTitle(this, songsListData[idMusic].title)
        Common.setMusic(this, songsListData[idMusic].name)
        // This activity's own EditModel subscriber also receives this post and sets idMusic to the
        // same value.
        sendDataPosition(idMusic)
        if (ExoPlayer.player!!.isPlaying) {
            bindingMain.btnPlay.setImageResource(R.drawable.pause)
        } else if (!ExoPlayer.player!!.isPlaying) {
            bindingMain.btnPlay.setImageResource(R.drawable.pause)
        } else {
            Glide.with(this)
                .load(R.drawable.play_btn)
                .into(bindingMain.btnPlay)
        }
        EventBus.getDefault().post(EventBarChartView(true))
        // The player is started by index; the text shown above comes from this screen's list.
        ExoPlayer.startMusic(idMusic)
    }

    //case off on
    fun playNextOff() {
        // A pending lastRandomId takes precedence once and is reset to -1, so the following call
        // steps normally. From the last index, or an index past the list's end, playback wraps to 0.
        if (songsListData.isNotEmpty()) {
            if (lastRandomId != -1) {
                idMusic = lastRandomId
                lastRandomId = -1
            } else {
                // With 5 songs, index 4 becomes 0 and index 2 becomes 3.
                if (idMusic >= songsListData.size - 1) {
                    idMusic = 0
                } else idMusic += 1

            }
            if (Common.getCheckOnOffSw(this)) {
                updateNotiInfo()
            }
            bindingMain.tvTitlePlay.text = songsListData[idMusic].title
            bindingMain.tvNameArtistPlay.text = songsListData[idMusic].name
            Common.setTitle(this, songsListData[idMusic].title)
            Common.setMusic(this, songsListData[idMusic].name)
            sendDataPosition(idMusic)
            if (ExoPlayer.player!!.isPlaying) {
                bindingMain.btnPlay.setImageResource(R.drawable.pause)
            } else if (!ExoPlayer.player!!.isPlaying) {
                bindingMain.btnPlay.setImageResource(R.drawable.pause)
            } else {
                bindingMain.btnPlay.setImageResource(R.drawable.play_btn)
            }
            EventBus.getDefault().post(EventBarChartView(true))
            // Carries the new track's title, artist, duration and path to subscribers.
            EventBus.getDefault().post(
                SetTextTitle(
                    songsListData[idMusic].title,
                    songsListData[idMusic].name,
                    songsListData[idMusic].duration,
                    songsListData[idMusic].path,
                    )
            )

            ExoPlayer.startMusic(idMusic)

        } else {
            // With no songs loaded nothing changes; only a generic toast is shown.
            Toast.makeText(this, "error", Toast.LENGTH_SHORT).show()
        }
    }

    //case auto on
    private fun playNextNew() {
        val random = Random()
        // nextInt needs a positive bound, so this path expects a non-empty list.
        var randomIndex = random.nextInt(songsListData.size)

        // Đảm bảo không chọn lại bài hát hiện tại
        while (randomIndex == idMusic && songsListData.size > 1) {
            randomIndex = random.nextInt(songsListData.size)
        }

        idMusic = randomIndex
        if (Common.getCheckOnOffSw(this)) {
            updateNotiInfo()
        }
        bindingMain.tvTitlePlay.text = songsListData[idMusic].title
        bindingMain.tvNameArtistPlay.text = songsListData[idMusic].name
        Common.setTitle(this, songsListData[idMusic].title)
        Common.setMusic(this, songsListData[idMusic].name)
        sendDataPosition(idMusic)
        if (ExoPlayer.player!!.isPlaying) {
            bindingMain.btnPlay.setImageResource(R.drawable.pause)
        } else if (!ExoPlayer.player!!.isPlaying) {
            bindingMain.btnPlay.setImageResource(R.drawable.pause)
        } else {
            Glide.with(this)
                .load(R.drawable.play_btn)
                .into(bindingMain.btnPlay)
        }
        EventBus.getDefault().post(EventBarChartView(true))
        EventBus.getDefault().post(
            SetTextTitle(
                songsListData[idMusic].title,
                songsListData[idMusic].name,
                songsListData[idMusic].duration,
                songsListData[idMusic].path)
        )

        ExoPlayer.startMusic(idMusic)
    }

    /**
     * Callers check the notification switch first; this only pushes the current title and artist.
     */
    private fun updateNotiInfo() { // cap nhat lai noti khi doi bai hat
        NotificationHelper.updateNotification(
            this, songsListData[idMusic].title,
            songsListData[idMusic].name
        )
    }

    fun sendDataPosition(position: Int) {
        // The current index is posted as an EditModel so every subscriber shares one position.
        EventBus.getDefault().post(EditModel(position))
    }
    fun sendPause(check: Boolean) {
        // True means playback is now running, the reverse of isPlaying.
        EventBus.getDefault().post(checkKeyPause(check))
    }

    /**
     * Forcing isPlaying to true makes pausePlay take its resume branch, so this always starts
     * playback.
     */
    fun updatePlayButton() {
        isPlaying = true
        Log.d("SJBHDBHBDHBDHB", "updatePlayButton: có vào")
        pausePlay()
    }
    /**
     * Event payloads posted on the default EventBus; each holds only the values shown.
     */
    data class checkKeyPause(val boolean: Boolean)
    data class EventBarChartView(val boolean: Boolean)
    data class AudioSessionIdEvent(val sessionId: Int)

    data class EventBarChartViewMusic(val boolean: Boolean)
    data class OnBaseAct(val boolean: Boolean)
    data class SetTextTitle(val title: String, val name: String, val duration: String, val path : String)
    /**
     * Sets the mini player's title and artist text without touching playback.
     */
    fun data(title: String, name: String) {
        bindingMain.tvTitlePlay.text = title
        bindingMain.tvNameArtistPlay.text = name
    }

    private fun checkOpenApp() {
        // Runs only on the first main-screen open: it copies the preset list into the reminder
        // preference and shows the intro dialog, then clears the flag.
        if (Common.getFirstOpenMain(this)) {
            arrayList = Common.getPresetList(this)
            Common.setRemindPref(this, arrayList)
            showDialogAllow()
            Common.setFirstOpenMain(this, false)
        }
    }

    private fun showDialogAllow() {
        val dialog = Dialog(this)
        // The transparent window background lets the inflated layout's own shape show.
        Objects.requireNonNull(dialog.window)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bindingAllow = DialogAllowBinding.inflate(layoutInflater)
        dialog.setContentView(bindingAllow.root)
        Glide.with(this).load(R.drawable.volume_pic_top).into(bindingAllow.imgTop)
        bindingAllow.tvAllow.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun setDrawerLayout() {
        bindingMain.btnNav.setOnClickListener {
            // One button both opens and closes the start-side drawer.
            if (bindingMain.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                bindingMain.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                bindingMain.drawerLayout.openDrawer(GravityCompat.START)
            }
            logEvents("click_nav_menu")
            logEventsScreen("event_screen_main", "click_nav_menu")
        }

        bindingMain.includeNav.lnLanguage.setOnClickListener {
            startActivity(
                Intent(this, LanguageActivity::class.java).putExtra("isHome", true)
            )
            MyApplication.getPreLanguageflag(this)

        }
        bindingMain.includeNav.lnSettings.setOnClickListener {
            InterInAppMAX.getInstance().showInterstitial(this) {
                startActivity(Intent(this, SettingActivity::class.java))
            }
            logEvents("click_nav_setting")
            logEventsScreen("event_screen_main", "click_nav_setting")
        }
        bindingMain.includeNav.lnPemium.setOnClickListener {
            startActivity(Intent(this, SlideActivity::class.java))
            logEvents("click_nav_premium")
            logEventsScreen("event_screen_main", "click_nav_premium")
        }

        bindingMain.includeNav.lnRate.setOnClickListener {
            dialogRate()
        }
        bindingMain.includeNav.lnFeedBack.setOnClickListener {
            FeedbackDialog(this).show()
        }
        bindingMain.includeNav.lnShare.setOnClickListener {
            SettingUtils.shareAppLink(this, "")
        }
        bindingMain.includeNav.lnPrivacy.setOnClickListener {

            SettingUtils.policyApp(this)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled; any other result is left to the superclass.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                // Email được gửi thành công
                Toast.makeText(this, "Email sent successfully", Toast.LENGTH_SHORT).show()
            } else {
                // Email không được gửi
                Toast.makeText(this, "Failed to send email", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun dialogRate() {
        val dialog = RateDialog(this)
        dialog.initView()
        dialog.setTitle(getString(R.string.the_best_we_can_get))
        dialog.eventClickStar()
        dialog.setPositiveButton(getString(R.string.the_best_we_can_get)) {
            // The rate action opens a market URI built from this app's package name.
            SettingUtils.rateApp(this, "market://details?id=" + this.packageName)
        }
        dialog.showDialog()
    }

    @Subscribe
    fun onChangeVoiceAudioMain(eventModel: EditModel) {
        idMusic = eventModel.position

    }
    override fun sendData(position: Int) {
        // Called by the music list fragment when a track is picked, so next and previous step from
        // it.
        idMusic = position
    }

    override fun onBackPressed() {
        // Back closes an open drawer first; otherwise it shows the exit dialog instead of
        // finishing.
        if (bindingMain.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            bindingMain.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            val exitDialog = ExitDialog(this)
            exitDialog.show()
        }
    }
    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground. The check avoids registering twice,
        // since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onPause() {
        super.onPause()
        // Saved on every pause; onCreate and onResume read these values back.
        Common.setPlayingStatus(this, isPlaying)
        Common.setSelectedItemPosition(this, idMusic)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isPlaying", isPlaying)
        outState.putInt("idMusic", idMusic)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs before onResume, which then replaces both values from preferences.
        isPlaying = savedInstanceState.getBoolean("isPlaying")
        idMusic = savedInstanceState.getInt("idMusic")
    }
    override fun onResume() {
        super.onResume()
        Common.changeBackGround(this, bindingMain.layout1, bindingMain.imgBackGround)
        // The lists stay empty until the media permission is granted, so they are loaded again
        // here, as the screen resumes after the user answers the request.
        if (Common.isCheckRWStorage(this)) {
            if (songsListData.isEmpty()) songsListData = ListMusic.data(this)
            if (ExoPlayer.songsListData.isEmpty()) ExoPlayer.songsListData = ListMusic.data(this)
        }
        // On the second open isPlaying is forced to false, so pausePlay pauses, leaving isPlaying
        // true and the play icon.
        if (Common.getSecondOpenMain(this)) {
            // Đây là lần thứ 2 mở nhạc

            isPlaying = false
            bindingMain.btnPlay.setImageResource(R.drawable.play_btn)
            pausePlay()

            // Đặt lại cờ lần thứ 2
            Common.setSecondOpenMain(this, false)
        } else {
            // The stored flag is true when the last press started playback. pausePlay then resumes
            // and leaves isPlaying false; a stored false pauses the player instead.
            isPlaying = Common.getBtnPlayOnResume(this)
            if (!isPlaying) {
                bindingMain.btnPlay.setImageResource(R.drawable.play_btn)

            } else {
                bindingMain.btnPlay.setImageResource(R.drawable.pause)

            }
            pausePlay()
        }

        // Overrides any restored index with the one onPause last stored.
        idMusic = Common.getSelectedItemPosition(this)

        // Dữ liệu
        bindingMain.tvTitlePlay.text = Common.getTitle(this)
        bindingMain.tvNameArtistPlay.text = Common.getMusic(this)

        // Hiệu ứng
        if (Common.getEdgeClickOn(this)) {
            // The stored choice maps -1 to no overlay and 0 to 3 to the full, water, hole and
            // notch views.
            when (Common.getSelectedButton(this)) {
                -1 -> hideAllLightEffects()
                0 -> bindingMain.fullView.visibility = View.VISIBLE
                1 -> bindingMain.waterView.visibility = View.VISIBLE
                2 -> bindingMain.holeView.visibility = View.VISIBLE
                3 -> bindingMain.notchView.visibility = View.VISIBLE
            }
        } else {
            hideAllLightEffects()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The player outlives this screen: its track-end listener goes with the screen.
        playerListener?.let { ExoPlayer.player?.removeListener(it) }
        Glide.get(this).clearMemory()
    }

    override fun onLnFullClick() {
        // The stored first-click flag decides between showing only this overlay and hiding all of
        // them; the other three handlers follow the same rule.
        if (Common.getFirstClick(this)) {
            hideAllLightEffects()
            bindingMain.fullView.visibility = View.VISIBLE
        } else {
            hideAllLightEffects()
        }
    }

    override fun onLnWaterClick() {
        if (Common.getFirstClick(this)) {
            hideAllLightEffects()
            bindingMain.waterView.visibility = View.VISIBLE
        } else {
            hideAllLightEffects()
        }
    }

    override fun onLnHoleClick() {
        if (Common.getFirstClick(this)) {
            hideAllLightEffects()
            bindingMain.holeView.visibility = View.VISIBLE
        } else {
            hideAllLightEffects()
        }
    }

    override fun onLnNotchClick() {
        if (Common.getFirstClick(this)) {
            hideAllLightEffects()
            bindingMain.notchView.visibility = View.VISIBLE
        } else {
            hideAllLightEffects()
        }
    }

    /**
     * INVISIBLE keeps each overlay's layout space, so showing one again does not shift the layout.
     */
    fun hideAllLightEffects() {
        bindingMain.fullView.visibility = View.INVISIBLE
        bindingMain.waterView.visibility = View.INVISIBLE
        bindingMain.holeView.visibility = View.INVISIBLE
        bindingMain.notchView.visibility = View.INVISIBLE
    }

    override fun clickOffEdgeLight() {
        hideAllLightEffects()
    }

    /**
     * Turning edge light on shows all four overlays at once, unlike the single-choice handlers
     * above.
     */
    override fun clickOnEdgeLight() {
        hideAllLightEffects()
        bindingMain.fullView.visibility = View.VISIBLE
        bindingMain.waterView.visibility = View.VISIBLE
        bindingMain.holeView.visibility = View.VISIBLE
        bindingMain.notchView.visibility = View.VISIBLE
    }
}
