/*
 * Shows the device's songs in a RecyclerView, filters them by title as the user types, and starts,
 * resumes or re-selects songs through the hosting MainActivity and the shared ExoPlayer object.
 * The selected song's index lives in selectedItemPosition: it is seeded from Common's saved value,
 * updated by clicks and by EditModel events, and saved back through Common. EventBus ties the flow
 * together: the fragment registers in initViews, posts EditModel to every subscriber including
 * itself, receives pause state from MainActivity, and unregisters in onDestroy. Songs load in
 * onResume only once storage permission is granted; until then a settings prompt asks for it.
 */
package com.example.volumebooster.fragment

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.volumebooster.MainActivity
import com.example.volumebooster.adpter.MusicAdapter
import com.example.volumebooster.base.BaseFragment
import com.example.volumebooster.model.AudioModel
import com.example.volumebooster.model.updatePos
import com.example.volumebooster.services.NotificationHelper
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.EditModel
import com.example.volumebooster.utils.`object`.ExoPlayer
import com.example.volumebooster.utils.`object`.ListMusic
import com.google.android.exoplayer2.SimpleExoPlayer
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.FragmentMusicBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Locale

class MusicFragment : BaseFragment<FragmentMusicBinding?>() {
    var musicAdapter: MusicAdapter? = null
    private var exoPlayer: SimpleExoPlayer? = null
    private var updatePos: updatePos? = null
    /**
     * Full, unfiltered list that is reloaded on each resume; selectedItemPosition and EditModel
     * positions index into this list, not into the filtered list the adapter may be showing.
     */
    private val songsList = java.util.ArrayList<AudioModel>()
    private var isPause = false
    /**
     * Stays -1 (no selection) until Common supplies a saved position in initViews.
     */
    var selectedItemPosition = -1
    private var isSearching = false
    private var searchQuery = ""
    /**
     * Title of the song last passed to onItemClick; the cancel button looks this title up in the
     * full list.
     */
    private var nameMusic: String? = ""

    override fun initViews() {
        super.initViews()
        logEventTime(this@MusicFragment)
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // initViews runs again on an already registered instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        exoPlayer = SimpleExoPlayer.Builder(
            requireActivity()
        ).build()
        val act = activity
        if (act != null) {
            // Read before initAdapter so the first scroll lands on the saved song.
            selectedItemPosition = Common.getSelectedItemPosition(act)
            initAdapter(act)
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        searchList()
        val act = activity
        act?.let {
            mBinding!!.tvSetting.setOnClickListener {
                Log.d(
                    "SKNSKNKSNKNSKN",
                    "initViews: có vào"
                )
                Common.requestRWPermission(
                    act
                )
            }
        }
    }

    private fun searchList() {
        mBinding!!.edtSearchMusic.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isSearching = true
                hideSystemUI()
                if (s.isNotEmpty()) {
                    mBinding!!.edtCancel.visibility = View.VISIBLE
                } else {
                    mBinding!!.edtCancel.visibility = View.INVISIBLE
                }
                // Example: typing "  Love " gives the query "love", which matches "Lovely Day" and
                // "ALL YOU NEED IS LOVE"; an empty query matches every title, so clearing the
                // field restores the whole list.
                val query = s.toString().trim()
                    .lowercase(Locale.ROOT)
                // Filtering always starts from the full songsList, so deleting characters widens
                // the results again.
                val filteredList: List<AudioModel> = songsList.filter { song ->
                    song.title.lowercase(Locale.ROOT)
                        .contains(query)
                }
                musicAdapter?.setList(filteredList as java.util.ArrayList<AudioModel>)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        mBinding!!.edtSearchMusic.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                hideSystemUI()
            }
        }
        // Clearing the text fires onTextChanged with empty text, which restores the full list, and
        // then the remembered title is located. Every song whose title matches posts an EditModel,
        // so with duplicate titles the last match decides selectedItemPosition.
        mBinding!!.edtCancel.setOnClickListener {
            mBinding!!.edtSearchMusic.text?.clear()
            mBinding!!.edtCancel.visibility = View.GONE
            songsList.forEachIndexed { index, element ->
                if (element.title == nameMusic) {
                    selectedItemPosition = index
                    sendDataPosition(index)
                }
            }
        }
    }

    fun sendDataPosition(position: Int) {
        // EventBus delivers this synchronously on the posting thread by default, so
        // onChangeItemClick has already run when this returns.
        EventBus.getDefault().post(EditModel(position))
    }

    @Subscribe
    fun onChangeItemClick(
        event: EditModel
    ) {
        // The position must be a valid index into songsList, or the lookup below throws.
        selectedItemPosition = event.position
        val nextSelectedPosition = selectedItemPosition
        val songModelNew = songsList[nextSelectedPosition]
        if (musicAdapter != null) {
            musicAdapter!!.setTitle(songModelNew.title)
        }
        mBinding!!.rcvMusic.layoutManager?.smoothScrollToPosition(
            mBinding!!.rcvMusic, null, nextSelectedPosition
        )
    }

    private fun initAdapter(act: Activity) {
        Log.e(
            "TAG",
            "initAdapter: ",
        )
        musicAdapter = MusicAdapter(act, { audioModel -> onItemClick(audioModel) })
        musicAdapter = MusicAdapter(act) { songModel ->
            val index = songsList.indexOf(songModel)
            // Example: while the song at index 3 plays with selectedItemPosition 3, tapping it
            // again takes this branch and only resumes. Tapping the song at index 5 takes the else
            // branch, which makes 5 the selection and starts it from scratch.
            if (ExoPlayer.player!!.isPlaying && selectedItemPosition == index) {
                Common.setCheckStartMusic(
                    requireActivity(), true
                )
                Common.checkTitleArtis = false
                hideKeyboard()
                Common.setSelectedItemPosition(
                    requireActivity(), selectedItemPosition
                )
                Common.setTitle(
                    requireContext(), songModel.title
                )
                Common.setMusic(
                    requireContext(), songModel.name
                )
                (requireActivity() as MainActivity).updatePlayButton()
                (requireActivity() as MainActivity).data(
                    songModel.title, songModel.name
                )
                ExoPlayer.resumePlayback()
                if (musicAdapter != null) {
                    musicAdapter!!.setPause(false)
                }
                // The notification is shown only when the switch saved through Common is on.
                if (Common.getCheckOnOffSw(
                        requireActivity()
                    )
                ) {
                    NotificationHelper.showNotification(
                        requireContext(),
                        songModel.title,
                        songModel.name
                    )
                }
            } else {
                selectedItemPosition = index
                Common.setCheckStartMusic(
                    requireActivity(), true
                )
                Common.checkTitleArtis = false
                hideKeyboard()
                Common.setSelectedItemPosition(
                    requireActivity(), selectedItemPosition
                )
                Common.setTitle(
                    requireContext(), songModel.title
                )
                Common.setMusic(
                    requireContext(), songModel.name
                )
                (requireActivity() as MainActivity).updatePlayButton()
                (requireActivity() as MainActivity).data(
                    songModel.title,
                    songModel.name
                )
                if (ExoPlayer.player!!.isPlaying) {
                    ExoPlayer.player!!.stop()
                }
                // Posted before playMusic, so this fragment scrolls to the new song and updates
                // the adapter title before playback is requested.
                sendDataPosition(selectedItemPosition)
                (requireActivity() as MainActivity).playMusic(
                    songModel
                )
                if (musicAdapter != null) {
                    musicAdapter!!.setPause(true)
                }
                if (Common.getCheckOnOffSw(
                        requireActivity()
                    )
                ) {
                    NotificationHelper.showNotification(
                        requireContext(),
                        songModel.title,
                        songModel.name
                    )
                }
            }
        }
        mBinding!!.rcvMusic.layoutManager = LinearLayoutManager(act)
        mBinding!!.rcvMusic.layoutManager?.scrollToPosition(
            selectedItemPosition
        )
        mBinding!!.rcvMusic.adapter = musicAdapter
        // Tells RecyclerView that adapter content changes do not change its own size.
        mBinding!!.rcvMusic.setHasFixedSize(true)
        mBinding!!.rcvMusic.layoutManager = LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false)
        mBinding!!.rcvMusic.adapter = musicAdapter
        // The layout manager set last is the one that lays out, so the saved song is scrolled to
        // on it.
        mBinding!!.rcvMusic.scrollToPosition(selectedItemPosition)
    }

    fun onItemClick(
        audioModel: AudioModel
    ) {
        // indexOf relies on AudioModel equality and yields -1 if the song is not in the full list.
        selectedItemPosition = songsList.indexOf(audioModel)
        nameMusic = audioModel.title
    }

    @Subscribe
    fun onPauseMain(
        eventBus: MainActivity.checkKeyPause
    ) {
        // MainActivity posts its pause state here, and the adapter is updated to show it.
        isPause = eventBus.boolean
        if (musicAdapter != null) {
            musicAdapter!!.setPause(isPause)
        }
    }

    fun setUpdatePos(listener: updatePos) {
        updatePos = listener
    }

    override fun getLayoutFragment(): Int {
        return R.layout.fragment_music
    }

    /**
     * Immersive sticky mode hides the status and navigation bars, and the layout flags lay content
     * out as if the bars were already gone. It is reapplied on each keystroke, on focus and after
     * the keyboard is hidden.
     */
    private fun hideSystemUI() {
        val decorView = activity?.window?.decorView
        decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    private fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // Flags of 0 set no condition on hiding; the token is null if the fragment has no view.
        inputMethodManager.hideSoftInputFromWindow(
            view?.windowToken, 0
        )
        hideSystemUI()
    }

    override fun onPause() {
        super.onPause()
        // Keeps the typed search text when the fragment pauses.
        searchQuery = mBinding!!.edtSearchMusic.text.toString()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        activity?.let {
            // The no-argument Handler posts to the calling thread's looper, here the main thread.
            // The progress bar disappears after 1500 ms whether or not loading has finished.
            Handler().postDelayed({
                mBinding!!.progressBar.visibility = View.GONE
            }, 1500)
            // Permission is rechecked on every resume, so granting it in settings and coming back
            // loads the list.
            if (!Common.isCheckRWStorage(activity)) {
                mBinding!!.tvSetting.visibility = View.VISIBLE
                Log.d("SNSKNKSNKNSKn", "onResume: có vào")
            } else {
                Log.d("SNSKNKSNKNSKn", "onResume: không vào")
                mBinding!!.tvSetting.visibility = View.GONE
                val loadedSongs = ListMusic.data(requireActivity())
                // Cleared and refilled in place, so indices held in selectedItemPosition refer to
                // the order of the latest load.
                songsList.clear()
                songsList.addAll(loadedSongs)
                if (musicAdapter != null) {
                    musicAdapter!!.setList(songsList)
                }
            }
        }
    }

    interface SendPosition {
        fun sendData(position: Int)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews; after this, no EditModel or pause events reach
        // the fragment.
        EventBus.getDefault().unregister(this)
        // Releases the player built in initViews.
        exoPlayer?.release()
    }
}
