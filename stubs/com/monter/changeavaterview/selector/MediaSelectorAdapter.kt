// Stand-in for the in-house module com.monter.changeavaterview (picture chooser), which is not
// available: shows the pictures as square thumbnails (loaded by Glide) and reports the tapped
// position.
package com.monter.changeavaterview.selector

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.monter.changeavaterview.util.model.MediaData
import java.io.File

class MediaSelectorAdapter : RecyclerView.Adapter<MediaSelectorAdapter.Holder>() {

    private var dataList: List<MediaData> = emptyList()
    private var maxSelectCount = 0
    private var needPreview = true
    private var onItemClick: ((Int) -> Unit)? = null

    fun setMaxSelectCount(maxSelectCount: Int) {
        this.maxSelectCount = maxSelectCount
    }

    fun setNeedPreview(needPreview: Boolean) {
        this.needPreview = needPreview
    }

    fun setOnItemClick(onItemClick: (Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun getDataList(): List<MediaData> = dataList

    fun setDataList(dataList: List<MediaData>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val imageView = object : AppCompatImageView(parent.context) {
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec)
            }
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val holder = Holder(imageView)
        imageView.setOnClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClick?.invoke(position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(holder.imageView).load(File(dataList[position].path)).into(holder.imageView)
    }

    override fun getItemCount(): Int = dataList.size
}
