/*
 * Holds up to nine picked LocalMedia items for a grid and appends an add tile while fewer than
 * nine are present. getItemCount and onBindViewHolder agree that the position equal to medias.size
 * is the add tile, which binds null. The listener receives the position, the media (null for the
 * add tile) and either the tapped view or null for a delete tap, so callers tell add, open and
 * delete apart by those two arguments.
 */
package com.priveria.weipa.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.adapter.PictureWeChatPreviewGalleryAdapter.OnItemClickListener
import com.priveria.framework.image.ImageLoader
import com.priveria.weipa.R
import com.priveria.weipa.expand.loadImage

class MediaAdapter : RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {

    private var listener: OnItemClickListener? = null

    val medias = ArrayList<LocalMedia>()

    /**
     * Copies the given items into medias and rebinds every row.
     */
    fun setMedias(datas: List<LocalMedia>) {
        this.medias.clear()
        this.medias.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Removal relies on LocalMedia equality. A null argument is ignored, while a media that is not
     * in the list still triggers a full rebind.
     */
    fun removeMedia(media: LocalMedia?) {
        if (media != null) {
            this.medias.remove(media)
            notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener? = null) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // With 3 items this returns 4, three media plus the add tile. At 9 it returns 9 and the
        // add tile disappears.
        return if (medias.size < 9) {
            medias.size + 1
        } else {
            medias.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_community_image, parent, false)
        return MediaViewHolder(view)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        // With nine items every position is a real media. Otherwise the last position, for example
        // 3 when three items are held, binds null as the add tile.
        val data: LocalMedia? = if (medias.size == 9) {
            // 显示九张时
            medias[position]
        } else {
            if (position == medias.size) {
                null
            } else {
                medias[position]
            }
        }
        holder.bind(data)
        // position is captured at bind time. Every change calls notifyDataSetChanged, which
        // rebinds all holders, so captured positions stay current.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(position, data, it)
        }
        holder.delView.setOnClickListener {
            listener?.onItemClick(position, data, null)
        }
    }

    inner class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val coverView: ImageView = itemView.findViewById(R.id.coverView)
        private val playView: View = itemView.findViewById(R.id.butPlay)
        var delView: View = itemView.findViewById(R.id.delView)

        init {
            // The play marker is never shown here. Delete starts hidden and bind turns it on only
            // for real media.
            playView.visibility = View.GONE
            delView.visibility = View.GONE
        }

        fun bind(media: LocalMedia?) {
            if (media != null) {
                delView.visibility = View.VISIBLE
                coverView.loadImage(media.getPath())
            } else {
                delView.visibility = View.GONE
                // The add tile shows the img_add drawable in place of a cover.
                ImageLoader.with(coverView.context).load(R.drawable.img_add).into(coverView)
            }
        }
    }
}
