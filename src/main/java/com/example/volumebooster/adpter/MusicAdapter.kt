/*
 * Shows a song list in which any song whose title equals Common.getTitle(context) is drawn in blue
 * with its bar visualizer visible. setList replaces the songs and setPause stores the play flag;
 * each then redraws all rows. Tapping a row does four things: it starts or stops that row's
 * visualizer by the adapter-wide isPlaying flag, restyles the row by whether it was the previously
 * tapped position, records it as the tapped position, and passes its AudioModel to onClickItem. A
 * full redraw recolours the rows from the stored title again, not from the tapped position.
 */
package com.example.volumebooster.adpter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.volumebooster.custom.BarVisualizerView
import com.example.volumebooster.model.AudioModel
import com.example.volumebooster.utils.Common
import com.example.volumebooster.utils.`object`.ListMusic
import com.normedor.booster.bass.booster.R
import com.normedor.booster.bass.booster.databinding.RcvMusicTabBinding

private const val TYPE_ADS = 2
private const val TYPE_NORMAL = 1

class MusicAdapter(
    private val context: Activity,
    private val onClickItem: ((AudioModel) -> Unit),
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var titles = ""
    /**
     * The value -1 means no row has been tapped yet, so it matches no position.
     */
    private var selectedItemPosition: Int = -1
    private var songsList = ArrayList<AudioModel>()

    private fun onItemClicked(audioModel: AudioModel) {
        onClickItem.invoke(audioModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rcv_music_tab,
            parent,
            false
        )

        // Every holder inflates rcv_music_tab whatever the viewType, which is why this cast holds
        // for each one.
        return MusicViewHolder(binding as RcvMusicTabBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only MusicViewHolder needs handling, since onCreateViewHolder creates no other kind.
        when (holder) {

            is MusicViewHolder -> {
                holder.onBind(songsList[position], position)
            }
        }
    }

    override fun getItemCount(): Int {
        // This equals songsList.size in both branches; an empty list gives 0 either way.
        return if (songsList.isNotEmpty()) {
            songsList.size
        } else {
            0
        }
    }

    fun clickMainStartStop(view: BarVisualizerView) {
        // The visualizer follows the shared isPlaying flag, not the tapped row's own state.
        if (!isPlaying) {
            view.stopVisualizer()
        } else {
            view.startVisualizer()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPause(isPlaying: Boolean) {
        // Rows are rebound here, but onBind doesn't read isPlaying, so the flag only affects the
        // next tap through clickMainStartStop.
        this.isPlaying = isPlaying
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(songs: ArrayList<AudioModel>) {
        // The songs are copied into the adapter's own list, so later changes to the caller's list
        // don't show until the next setList.
        songsList.clear()
        songsList.addAll(songs)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTitle(title: String) {
        titles = title
        notifyDataSetChanged()
    }

    var isPlaying: Boolean = false

    inner class MusicViewHolder(private val mBinding: RcvMusicTabBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun onBind(item: AudioModel, position: Int) {
            // When called from onBindViewHolder, this is the same element as item.
            val model = songsList[position]
            mBinding.titleMusic.text = model.title
            mBinding.nameArtis.text = model.name
            val albumArtUri = ListMusic.getAlbumArt(item.albumId, context)
            Glide.with(context)
                .load(albumArtUri)
                .placeholder(R.drawable.circle_music)
                .into(mBinding.thumb)
            // Matching is by title string, so several songs that share the current title are all
            // highlighted.
            val title = Common.getTitle(context)
            if (model.title == title) {
                mBinding.titleMusic.setTextColor(Color.parseColor("#00C2FF"))
                mBinding.nameArtis.setTextColor(Color.parseColor("#00C2FF"))
                mBinding.titleMusic.isSelected = true
                mBinding.barVir.visibility = View.VISIBLE
            } else {
                mBinding.titleMusic.setTextColor(Color.parseColor("#FFFFFF"))
                mBinding.nameArtis.setTextColor(Color.parseColor("#FFFFFF"))
                mBinding.titleMusic.isSelected = false
                mBinding.barVir.visibility = View.INVISIBLE
            }
            mBinding.root.setOnClickListener {
                clickMainStartStop(mBinding.barVir)
                // Here selectedItemPosition still holds the previous tap. Take two taps on row 2:
                // on the first tap -1 ≠ 2, so the row turns white; on the second tap 2 == 2, so it
                // turns blue.
                if (position == selectedItemPosition) {
                    mBinding.titleMusic.setTextColor(Color.parseColor("#00C2FF"))
                    mBinding.nameArtis.setTextColor(Color.parseColor("#00C2FF"))
                    mBinding.titleMusic.isSelected = true
                    mBinding.barVir.visibility = View.VISIBLE
                } else {
                    mBinding.titleMusic.setTextColor(Color.parseColor("#FFFFFF"))
                    mBinding.nameArtis.setTextColor(Color.parseColor("#FFFFFF"))
                    mBinding.titleMusic.isSelected = false
                    mBinding.barVir.visibility = View.INVISIBLE
                }
                // The position is saved only after styling, so the comparison above always sees
                // the earlier tap.
                selectedItemPosition = position
                onItemClicked(item)
            }
        }

    }

}
