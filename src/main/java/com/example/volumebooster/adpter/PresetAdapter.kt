/*
 * Shows preset cards, each an image and a name, and tracks one selected row, highlighted through
 * the card's selected state. A tap moves the selection and rebinds every row so only the new one
 * is highlighted. Only then is the position reported to the optional listener.
 */
package com.example.volumebooster.adpter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.volumebooster.model.PresetModel
import com.normedor.booster.bass.booster.databinding.ItemRcvSoundPresetBinding

/**
 * Preset cards. A tap makes the row the selected one (selectedPositionPreset) before the listener
 * hears of it.
 */
class PresetAdapter(private val activity: Activity) :
    RecyclerView.Adapter<PresetAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var list: ArrayList<PresetModel> = arrayListOf()
    private var listener: OnItemClickListener? = null
    var selectedPositionPreset = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setList(presets: ArrayList<PresetModel>) {
        // Keeps the caller's list object itself, so later changes to it show after the next
        // notify.
        list = presets
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemRcvSoundPresetBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount() = list.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val preset = list[position]
        holder.binding.imgPre.setImageResource(preset.img)
        holder.binding.tvPre.text = preset.name
        // Every bind sets the state anew, since recycled holders keep the previous row's value.
        holder.binding.preset.isSelected = position == selectedPositionPreset
        holder.binding.root.setOnClickListener {
            // Read at tap time, because the position bound earlier can be stale after moves;
            // NO_POSITION means the row is leaving.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedPositionPreset = pos
            // Tapping row 2 while 0 is selected rebinds all rows, which clears row 0, before the
            // listener hears 2.
            notifyDataSetChanged()
            listener?.onItemClick(pos)
        }
    }

    class ViewHolder(val binding: ItemRcvSoundPresetBinding) : RecyclerView.ViewHolder(binding.root)
}
