/*
 * Shows a recommendation item's ad list as an image carousel: each ad's cover goes to the adapter,
 * the title text follows the selected page, and a tap opens that ad's link. bind must store the
 * model before setupBanner runs, because setupBanner reads the stored list as well as its
 * argument.
 */
package com.priveria.weipa.ui.focus_on.widget

import com.priveria.weipa.utils.arrayListOf
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.priveria.weipa.R
import com.priveria.weipa.model.Ad2
import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.RecommendModel
import com.priveria.weipa.ui.focus_on.adapter.BannerImageAdapter
import com.priveria.weipa.utils.UrlNavigator
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

class AdBannerViewHolder(var context: Context, var view: View) :
    FocusViewHolder<RecommendBinderModel>(view) {
    /**
     * Set on every bind and read again when a page is tapped, so taps use the most recently bound
     * model.
     */
    lateinit var data: RecommendModel;
    override fun bind(t: RecommendBinderModel) {
        data = t.recommendModel
        data.ad_4_data?.let { setupBanner(it) }
    }

    /**
     * When called from bind, adList is the same ad_4_data list the cover loop reads, so a page
     * index selects the same ad for image, title and link.
     */
    private fun setupBanner(adList: List<Ad2>) {
        val bannerBgUrl = arrayListOf<String>()
        data.ad_4_data?.forEach {
            bannerBgUrl.add(it.cover)
        }

        // 当列表为空时隐藏 banner，否则显示并注入数据
        if (bannerBgUrl.isEmpty()) {
            // An empty list hides the carousel and returns before the adapter, listeners or title
            // are set.
            itemView.findViewById<Banner<String, BannerImageAdapter>>(R.id.banner).visibility = View.GONE
            return
        }

        itemView.findViewById<Banner<String, BannerImageAdapter>>(R.id.banner).visibility = View.VISIBLE

        val bannerImageAdapter = BannerImageAdapter(bannerBgUrl)

        itemView.findViewById<Banner<String, BannerImageAdapter>>(R.id.banner)?.apply {
            // 添加页面变化监听器以更新 tvTitle
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Position indexes adList, so selecting page 2 shows adList[2].title.
                override fun onPageSelected(position: Int) {
                    // 当页面切换时，更新标题
                    itemView.findViewById<TextView>(R.id.tvTitle).text =
                        adList.get(position).title
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // The listener reacts only to later page changes, so the first ad's title is set here,
            // and the list is known to be non-empty.
            itemView.findViewById<TextView>(R.id.tvTitle).text =
                adList.get(0).title
            // Both casts require the holder's context to be a FragmentActivity; any other Context
            // throws ClassCastException.
            addBannerLifecycleObserver(this@AdBannerViewHolder.context as FragmentActivity)
                .setIndicator(CircleIndicator(this@AdBannerViewHolder.context))
                .setAdapter(bannerImageAdapter)
                .setOnBannerListener(object : OnBannerListener<String?> {
                    // Looks up the link and position of the tapped page in the stored model and
                    // passes them to UrlNavigator.
                    override fun OnBannerClick(t: String?, position: Int) {
                        UrlNavigator.handleUrl(
                            this@AdBannerViewHolder.context as Activity, data.ad_4_data[position].link, false, position = data.ad_4_data[position].position
                        )

                    }
                })
        }
    }
}
