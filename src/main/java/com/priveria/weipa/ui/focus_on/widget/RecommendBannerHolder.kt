/*
 * Binds the top block of a recommendation feed: a carousel of ad covers, or a single background
 * image when the tab model supplies its own cover. bind stores the model, fills the carousel from
 * ad_1_data, then applies the tab cover, so the cover's visibility choices override the
 * carousel's. Tapping the background image or a carousel page opens a link through UrlNavigator.
 * The holder's context is cast to Activity and FragmentActivity, so it must be a FragmentActivity.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.priveria.framework.image.ImageLoader
import com.priveria.weipa.R
import com.priveria.weipa.model.Ad2
import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.RecommendModel
import com.priveria.weipa.ui.focus_on.adapter.BannerImageAdapter
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.ViewUtils
import com.priveria.weipa.widget.ResizableImageView
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

class RecommendBannerHolder(var context: Context, var view: View) :
    FocusViewHolder<RecommendBinderModel>(
        view
    ) {

    init {
        // Registered once per holder, this tap handler reads recommendModel at click time, so it
        // follows the model stored by the latest bind; an empty cover_link does nothing.
        ViewUtils.clickWithTrigger(itemView.findViewById<ResizableImageView>(R.id.ivAdBg), block = {
            if (!TextUtils.isEmpty(recommendModel.tabListModel.cover_link)) {
                UrlNavigator.handleUrl(
                    this@RecommendBannerHolder.context as Activity, recommendModel.tabListModel.cover_link,
                    position = recommendModel.tabListModel.position
                )
            }
        })
    }

    /**
     * Set on every bind; the click handler from init reads it, so it relies on bind having run
     * first.
     */
    lateinit var recommendModel: RecommendModel

    override fun bind(data: RecommendBinderModel) {
        recommendModel = data.recommendModel
        recommendModel.ad_1_data?.let {
            //banner
            bindBanner(it)
        }
        //顶部背景图片 优先级大于banner
        updateCover()
    }

    /**
     *  顶部背景图片
     */
    private fun updateCover() {
        // Without a tab model, no visibility is changed here, so the carousel binding's choices
        // stand.
        if (recommendModel.tabListModel == null) return
        if (TextUtils.isEmpty(recommendModel.tabListModel?.cover)) {
            view.findViewById<ResizableImageView>(R.id.ivAdBg).visibility = View.GONE
            view.findViewById<View>(R.id.viewBanner).visibility = View.VISIBLE
            // With neither a cover nor any ads there is nothing to show, so the item is shrunk to
            // 1 pixel high with no margins while staying in the grid.
            if (recommendModel.ad_1_data.isNullOrEmpty()) {
                val layoutParams =
                    itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.height = 1
                layoutParams.topMargin = 0
                layoutParams.bottomMargin = 0
                itemView.layoutParams = layoutParams
            }
        } else {
            // The cover hides the carousel area even when ads were bound.
            view.findViewById<View>(R.id.viewBanner).visibility = View.GONE
            view.findViewById<ResizableImageView>(R.id.ivAdBg).visibility =
                View.VISIBLE
            ImageLoader.with(context)
                .load(recommendModel.tabListModel?.cover)
                .placeholder(R.drawable.icon_img_placeholder)
                .error(R.drawable.icon_img_placeholder)
                .into(view.findViewById<ResizableImageView>(R.id.ivAdBg))

        }


    }

    private fun bindBanner(adList: List<Ad2>) {
        // coverAds and bannerBgUrl hold the same ads (those with a cover) in the same order, so a
        // page index from the banner picks the matching ad's title and link.
        val coverAds = adList.filter { it.cover != null }
        //获取bannerUrl列表
        val bannerBgUrl = arrayListOf<String>()
        for (item in adList) {
            if (item.cover == null) continue
            bannerBgUrl.add(item.cover!!)

        }

        // A non-empty list means coverAds has at least one entry, so coverAds[0] below is in
        // range.
        if (bannerBgUrl.size != 0) {
            view.findViewById<Banner<String, BannerImageAdapter>>(R.id.banner).visibility = View.VISIBLE
            view.findViewById<View>(R.id.viewBannerShow).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE

            val adapter = BannerImageAdapter(bannerBgUrl)
            val banner= view.findViewById<Banner<String, BannerImageAdapter>>(R.id.banner)
            banner?.apply {
                addOnPageChangeListener(object :OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        view.findViewById<TextView>(R.id.tvTitle).text = coverAds[position].title
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                })


                // Shows the first ad's title before any page change fires.
                view.findViewById<TextView>(R.id.tvTitle).text = coverAds[0].title
                // Ties the banner to the activity's lifecycle; the cast needs the context to be a
                // FragmentActivity.
                addBannerLifecycleObserver(this@RecommendBannerHolder.context as FragmentActivity)
                setIndicator(CircleIndicator(this@RecommendBannerHolder.context))
                setAdapter(adapter)
                // Ads without a link do nothing on tap; a missing position is passed as an empty
                // string.
                setOnBannerListener { _, position ->
                    if (coverAds[position].link != null) {
                        UrlNavigator.handleUrl(
                            this@RecommendBannerHolder.context as Activity, coverAds[position].link!!, false,
                            position = coverAds[position].position ?: ""
                        )
                    }
                }
            }

        } else {
            // No ad has a cover, so the carousel, its surrounding view and the title are all
            // hidden.
            view.findViewById<Banner<String, BannerImageAdapter>>(R.id.banner).visibility = View.GONE
            view.findViewById<View>(R.id.viewBannerShow).visibility = View.GONE
            view.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE

        }


    }
}
