/*
 * Shows an array of drawable resource IDs as a list of images. Each row inflates item_image, and
 * Glide loads the ID at that row's position into the row's imageView.
 */
package com.example.volumebooster.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.normedor.booster.bass.booster.R

class ImageAdapter(private val context: Context, private val images: IntArray) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The array holds resource IDs, not image data. For example, images = [a, b] gives two
        // rows, with a loaded at position 0.
        val resourceId = images[position]
        Glide.with(context)
            .load(resourceId)
            .into(holder.imageView)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once when the holder is created, so each rebind reuses it without
         * searching again.
         */
        var imageView: ImageView = itemView.findViewById(R.id.imageView)
    }
}
