/*
 * Drives a mixed recommendation feed in a RecyclerView laid out by StaggeredGridLayoutManager.
 * getItemViewType turns each RecommendBinderModel into a view-type code, either from its
 * recommendModel.module string or, when that is null, from its videoInfo2. onCreateViewHolder maps
 * each code to a layout and a holder and makes module sections span every column; onBindViewHolder
 * then hands the item to that holder's bind. The lateinit context is captured when holders are
 * created, and attach and detach events are forwarded to an optional OnViewWindowListener.
 */
package com.priveria.weipa.ui.focus_on.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.priveria.weipa.R
import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.widget.AdBannerViewHolder
import com.priveria.weipa.ui.focus_on.widget.AdViewHolder
import com.priveria.weipa.ui.focus_on.widget.FocusViewHolder
import com.priveria.weipa.ui.focus_on.widget.RecommendBannerHolder
import com.priveria.weipa.ui.focus_on.widget.RecommendListHolder
import com.priveria.weipa.ui.focus_on.widget.VideoFourHolder
import com.priveria.weipa.ui.focus_on.widget.VideoThreeHolder
import com.priveria.weipa.ui.focus_on.widget.VideoViewHolder
import com.priveria.weipa.ui.focus_on.widget.WalletViewHolder
import com.priveria.weipa.ui.focus_on.widget.WaterfallHeaderHolder
import com.priveria.weipa.ui.mine.widget.AdRecommendHolder
import com.priveria.weipa.ui.mine.widget.RecommendViewHolder
import com.priveria.weipa.ui.mine.widget.VideoRecommendHolder

/**
 * datas is the caller's own list, so replaceAll and addAll change it in place. isVipTab picks the
 * code for ad_1 and is passed to the video_3 and video_4 holders.
 */
class RecommendBinderAdapter(
    var datas: ArrayList<RecommendBinderModel>,
    var isVipTab: Boolean
) : RecyclerView.Adapter<FocusViewHolder<RecommendBinderModel>>() {
    var listener: OnViewWindowListener? = null
    /**
     * This is assigned in onCreateViewHolder, so reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * These are the view-type codes. onCreateViewHolder checks them before
     * VideoInfo2.LONG_VIDEO_MODEL and AD_MODEL, so any VideoInfo2 code that shares one of these
     * values would be built as the module holder.
     */
    val video1Type = 10
    val video2Type = 11
    val video3Type = 12
    val video5Type = 13
    val video4Type = 14
    val video6Type = 15
    val headerType = 25
    val adVipTypeScroll = 16
    val adVipTypeTop = 17
    val adVipTypeOne = 18
    val adTypeTwo = 19
    val adTypeThree = 20
    val adTypeOne = 21
    val userInfoType = 23
    val adTypeFour = 24
    /**
     * Returned when nothing matches, for example when both recommendModel and videoInfo2 are null,
     * or when the module string is unknown.
     */
    val defaultType = 100
    /**
     * The list is emptied and refilled, and then every row is redrawn, because old and new
     * positions are never compared.
     */
    fun replaceAll(datas: ArrayList<RecommendBinderModel>) {
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Only the appended range is announced. For example, with 20 items and 10 added, positions 20
     * to 29 are reported as inserted; an empty list reports a range of 0.
     */
    fun addAll(datas: List<RecommendBinderModel>) {
        val positionStart = this.datas.size
        this.datas.addAll(datas)
        notifyItemRangeInserted(positionStart, datas.size)
    }

    interface OnViewWindowListener {
        fun onViewDetached(holder: FocusViewHolder<RecommendBinderModel>)
        fun onViewAttached(holder: FocusViewHolder<RecommendBinderModel>)
    }

    /**
     * Java callers see this setter as setOnViewDetachedFromWindow1. It sets the same listener that
     * the attach and detach callbacks read.
     */
    @JvmName("setOnViewDetachedFromWindow1")
    fun setNonNullListener(onViewDetachedFromWindow: OnViewWindowListener) {
        this.listener = onViewDetachedFromWindow
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FocusViewHolder<RecommendBinderModel> {
        // Each call refreshes the shared context from the parent RecyclerView.
        context = parent.context
        // The chain is checked in order and the first equal code wins.
        if (viewType == adTypeOne) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_view_recommend_ad, parent, false)
            // Module sections take the full width of the staggered grid, while the long video and
            // long ad cells further down stay in a single column.
            view.applyFullSpan()
            return RecommendBannerHolder(context, view)
        }else if (viewType == adTypeTwo) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_view_vip_type_ad_scroll, parent, false)
            view.applyFullSpan()
            return RecommendListHolder(context, view)
        }else if (viewType == adTypeThree) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_view_index_type_image_ad, parent, false)
            view.applyFullSpan()
            return AdViewHolder(context, view)
        }else if (viewType == userInfoType) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_view_vip_type_top_ad, parent, false)
            view.applyFullSpan()
            return AdBannerViewHolder(context, view)
        }
        else if (viewType == adTypeFour) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_view_vip_type_userinfo, parent, false)
            view.applyFullSpan()
            return WalletViewHolder(context, view)
        }
        else if (viewType == video1Type) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_view_recommend_video_1, parent, false)
            view.applyFullSpan()
            return VideoViewHolder(context, view)
        }
        else if (viewType == video3Type) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_view_recommend_video_3, parent, false)
            view.applyFullSpan()
            return VideoThreeHolder(context, view, isVipTab)
        }
        else if (viewType == video4Type) {
            // video_4 reuses the video_3 layout but binds through VideoFourHolder.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_view_recommend_video_3, parent, false)
            view.applyFullSpan()
            return VideoFourHolder(context, view, isVipTab)
        }
        else if (viewType == video6Type) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_view_water_fall_header, parent, false)
            view.applyFullSpan()
            return WaterfallHeaderHolder(context, view)
        }
        else if (viewType == VideoInfo2.LONG_VIDEO_MODEL) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.view_item_long_video, parent, false)
            return VideoRecommendHolder(context, view)
        } else if (viewType == VideoInfo2.AD_MODEL) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.view_item_long_ad, parent, false)
            return AdRecommendHolder(context, view)
        }
        // Every other code ends here with the long ad layout and a RecommendViewHolder. That
        // includes defaultType, SEARCH_MODEL, other is_long values, and the returned codes that
        // have no branch above: adVipTypeOne, video2Type and video5Type.
        val view = LayoutInflater.from(context).inflate(R.layout.view_item_long_ad, parent, false)
        return RecommendViewHolder(view)
    }

    private fun View.applyFullSpan() {
        // The cast holds only when the parent uses StaggeredGridLayoutManager, whose params the
        // inflater attaches when inflating with a parent; any other layout manager throws
        // ClassCastException. Assigning the params back makes the view apply the change.
        val layoutParams = this.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
        this.layoutParams = layoutParams
    }

    override fun onBindViewHolder(
        holder: FocusViewHolder<RecommendBinderModel>,
        position: Int
    ) {
        val item = datas[position]
        // Each branch smart-casts to the concrete holder before calling bind, and a holder class
        // missing from this chain is left unbound.
        if (holder is RecommendBannerHolder) {
            holder.bind(item)
        } else if (holder is RecommendListHolder) {
            holder.bind(item)
        }  else if (holder is AdViewHolder) {
            holder.bind(item)
        }  else if (holder is AdBannerViewHolder) {
            holder.bind(item)
        }  else if (holder is WalletViewHolder) {
            holder.bind(item)
        }  else if (holder is VideoViewHolder) {
            holder.bind(item)
        }  else if (holder is VideoThreeHolder) {
            holder.bind(item)
        } else if (holder is VideoFourHolder) {
            holder.bind(item)
        } else if (holder is WaterfallHeaderHolder) {
            holder.bind(item)
        } else if (holder is VideoRecommendHolder) {
            holder.bind(item)
        } else if (holder is AdRecommendHolder) {
            holder.bind(item)
        } else if (holder is RecommendViewHolder) {
            holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This local shadows the property, so the assignments below never change the defaultType
        // field.
        var defaultType = defaultType
        val item = datas[position]
        val recommendModel = item.recommendModel
        // Module entries take priority, and videoInfo2 is read only when recommendModel is null.
        if (null == recommendModel) {
            val videoInfo2 = item.videoInfo2
            if (null != videoInfo2) {

                // Search items and ads use their type constant as the code, and any other video
                // uses its is_long value.
                when (videoInfo2.type) {
                    VideoInfo2.SEARCH_MODEL -> defaultType = VideoInfo2.SEARCH_MODEL

                    //广告
                    VideoInfo2.AD_MODEL -> defaultType = VideoInfo2.AD_MODEL
                    else -> defaultType = videoInfo2.is_long
                }
            }
        } else {

            // Unknown strings keep the code at 100. For example, "ad_1" gives 18 on the VIP tab
            // and 21 elsewhere. "ad_4" gives userInfoType (23), which is built as
            // AdBannerViewHolder, and "module_user_info" gives adTypeFour (24), which is built as
            // WalletViewHolder.
            when (recommendModel.module) {
                "ad_1" -> defaultType = if(isVipTab) {
                    adVipTypeOne
                } else {
                    adTypeOne
                }
                "video_1" -> defaultType = video1Type
                "video_2" -> defaultType = video2Type
                "video_3" -> defaultType = video3Type
                "video_4" -> defaultType = video4Type
                "video_5" -> defaultType = video5Type
                "video_6" -> defaultType = video6Type
                "ad_2" -> defaultType = adTypeTwo
                "ad_3" -> defaultType = adTypeThree
                "ad_4" -> defaultType = userInfoType
                "module_user_info" -> defaultType = adTypeFour
            }
        }
        return defaultType
    }

    override fun getItemCount(): Int = datas.size

    /**
     * The listener is called after the base handling and is skipped when null.
     */
    override fun onViewDetachedFromWindow(holder: FocusViewHolder<RecommendBinderModel>) {
        super.onViewDetachedFromWindow(holder)
        listener?.onViewDetached(holder)
    }

    override fun onViewAttachedToWindow(holder: FocusViewHolder<RecommendBinderModel>) {
        super.onViewAttachedToWindow(holder)
        listener?.onViewAttached(holder)
    }

}
