/*
 * Lists the knob theme images from Common.getThemeList(), loading each with Glide into its card.
 * The tapped row's position goes to the optional listener; no selection is kept.
 */
package com.example.volumebooster.adpter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.volumebooster.utils.Common
import com.normedor.booster.bass.booster.R

/** The knob themes of Common.getThemeList(); a tap reports the row's position. */
class ThemeAdapter(private val activity: Activity) : RecyclerView.Adapter<ThemeAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Fetched once, when the adapter is built.
     */
    private val list = Common.getThemeList()
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.rcv_theme_store, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide cancels any earlier load into the same ImageView, so a recycled holder does not
        // end up showing the previous row's image.
        Glide.with(activity).load(list[position].img).into(holder.imgTheme)
        holder.itemView.setOnClickListener {
            // Taken at tap time because bind-time positions go stale; taps on a row being removed
            // are ignored.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) listener?.onItemClick(pos)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgTheme: ImageView = itemView.findViewById(R.id.img_theme)
    }
}
