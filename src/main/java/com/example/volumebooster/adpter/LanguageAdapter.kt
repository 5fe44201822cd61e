/*
 * Lists languages with their icon and name, and highlights one selected row. updateData replaces
 * the whole list and updatePosition moves the highlight; both redraw every row. A tap does not
 * change the selection itself. It only reports the position, key and icon to the OnClickListener,
 * so the caller must call updatePosition to move the highlight.
 */
package com.example.volumebooster.adpter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.volumebooster.model.Language
import com.normedor.booster.bass.booster.R

class LanguageAdapter(private val onClickListener: OnClickListener, val context: Context) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    var languageList: ArrayList<Language> = arrayListOf()
    /**
     * This is the index of the highlighted row. It starts at 0, so the first language is
     * highlighted until updatePosition is called. An index past the end highlights no row.
     */
    var selected = 0
    val intent = Intent(context, LanguageAdapter::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.rcv_language, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: ArrayList<Language>) {
        // The items are copied into the adapter's own list, so later changes to the passed list
        // don't show until the next updateData.
        languageList.clear()
        languageList.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePosition(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languageList[position]
        // Both branches set the typeface, check icon and background because recycled holders keep
        // what the previous row set. The text colour is white in both cases; only the weight, icon
        // and background differ.
        if (selected == position) {
            holder.name.setTextColor(Color.parseColor("#FFFFFF"))
            holder.name.setTypeface(null, Typeface.BOLD)
            holder.imgChoose.visibility = View.VISIBLE
            holder.backgr.setBackgroundResource(R.drawable.background_item_language_click)
        } else {
            holder.name.setTextColor(Color.parseColor("#FFFFFF"))
            holder.name.setTypeface(null, Typeface.NORMAL)
            holder.imgChoose.visibility = View.GONE
            holder.backgr.setBackgroundResource(R.drawable.background_item_language)
        }
        holder.img.setImageResource(language.img)
        holder.name.text = language.name
        holder.name.setHorizontallyScrolling(true)
        holder.name.isSelected = true
        holder.itemView.setOnClickListener {
            // The position is captured at bind time, and it is the index that updatePosition
            // expects back.
            onClickListener.onClickListener(position, language.key, language.img)
        }
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    interface OnClickListener {
        fun onClickListener(position: Int, name: String, img: Int)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img = itemView.findViewById<ImageView>(R.id.language_icon)
        var name = itemView.findViewById<TextView>(R.id.language_name)
        var imgChoose = itemView.findViewById<ImageView>(R.id.img_choose)
        var backgr = itemView.findViewById<LinearLayout>(R.id.language)
    }
}
