/*
 * Binds one feed post per row: media area, author, intro, counters and click handlers. A post of
 * type 1 shows its image URLs in a nested three-column grid backed by a CommunityImageAdapter, and
 * tapping an image opens a full-screen preview. Any other type shows one cover that opens
 * PlayVideoActivity with the post's video. Because convert runs on every bind, setupImageList
 * installs a fresh image adapter each time and adds the spacing decoration only once per
 * RecyclerView.
 */
package com.priveria.weipa.community.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.publish.PlayVideoActivity
import com.priveria.weipa.ui.tantan.model.PostListModel
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.utils.singleClick
import com.priveria.weipa.widget.SpaceItemDecoration

class PostListAdapter(data: MutableList<PostListModel>?) : BaseQuickAdapter<PostListModel, BaseViewHolder>(R.layout.item_post, data) {


    override fun convert(holder: BaseViewHolder, item: PostListModel) {



        val clOnlyOneImageContainer = holder.getView<ConstraintLayout>(R.id.clOnlyOneImageContainer)
        val ivCover = holder.getView<ImageView>(com.hj.chen.lao0713.R.id.ivCover)
        val ivAvatar = holder.getView<ImageView>(com.hj.chen.lao0713.R.id.ivAvatar)
        val ivUserRole = holder.getView<ImageView>(R.id.iv_user_role)
        val ivComment = holder.getView<ImageView>(R.id.ivComment)
        val ivLike = holder.getView<ImageView>(R.id.ivLike)

        val tvTitle = holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvTitle)
        val tvLookNum = holder.getView<TextView>(R.id.tvLookNum)
        val tvLikeNum = holder.getView<TextView>(com.hj.chen.lao0713.R.id.tvLikeNum)
        val tvGiftNum = holder.getView<TextView>(R.id.tvGiftNum)
        val tvCommentNum = holder.getView<TextView>(R.id.tvCommentNum)
        val tvMessage = holder.getView<TextView>(R.id.tvMessage)
        val recyclerView = holder.getView<RecyclerView>(com.hj.chen.lao0713.R.id.recyclerView)

        // Type 1 means several images. Every other type value, including 0, takes the single-cover
        // branch.
        if (item.type == 1) { // 有多张图片
            clOnlyOneImageContainer.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            // The adapter and layout manager must be in place before the replaceAll below, which
            // looks the adapter up from the RecyclerView.
            setupImageList(recyclerView)

            // An empty image list hides the grid again, leaving this post with no media area.
            if (item.images.isEmpty()) {
                recyclerView.visibility = View.GONE
            } else {
                (recyclerView.adapter as? CommunityImageAdapter)?.replaceAll(item.images)
            }
        } else {
            clOnlyOneImageContainer.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            // A null or empty cover hides the cover container, so its video click handler cannot
            // be reached.
            if (TextUtils.isEmpty(item.cover)) {
                clOnlyOneImageContainer.visibility = View.GONE
            } else {
                ImageLoadUtils.loadRoundedImage(context, item.cover, ivCover)
            }
        }
        // 加载头像
        ImageLoadUtils.loadCircleImage(context, item.user_info?.avatar ?: "", ivAvatar)
        // With no user_info, the nickname is set from null and the avatar load gets an empty URL.
        holder.setText(com.hj.chen.lao0713.R.id.tvNickname, item.user_info?.nick)

        if (item.user_info == null) {
            // 处理用户角色
            ivUserRole.visibility = View.GONE
        }

        if (TextUtils.isEmpty(item.intro)) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = item.intro
        }
        // Counts are passed to formatCount as strings; for example, a like count of 1200 goes in
        // as "1200".
        tvLookNum.text = NumberFormatUtils.formatCount(item.look.toString()).toString()
        tvLikeNum.text = NumberFormatUtils.formatCount(item.like.toString())
        tvCommentNum.text = NumberFormatUtils.formatCount(item.comment.toString())

        // 点击视频封面跳转到视频播放页
        clOnlyOneImageContainer.singleClick {
            // Only the video URL, used for both mu and smu, and the cover come from the post. The
            // id, title and duration are fixed at 0 or empty.
            val video = VideoInfo2()
            video.id = 0
            video.title = ""
            video.mu = item.video
            video.smu = item.video
            video.duration = 0
            video.cover = item.cover
            PlayVideoActivity.start(context, video)
        }

        // The gift count text is the click target, and it passes the post id to onPostClick.
        tvGiftNum.singleClick {
            onPostClick(item.id)
        }

    }

    private fun onPostClick(id: Int) {

    }

    private fun setupImageList(recyclerView: RecyclerView) {

        // A new adapter replaces any previous one on each bind, so the grid only ever holds the
        // current post's images.
        val communityImageAdapter = CommunityImageAdapter(context).apply {
            recyclerView.adapter = this
        }

        // 设置布局管理器为GridLayoutManager，每行显示3列
        val layoutManager = GridLayoutManager(context, 3)
        recyclerView.layoutManager = layoutManager


        // A 5dp gap, converted to pixels for the screen density.
        val spaceViewItemLine = SpaceItemDecoration(
            SizeUtils.dp2px(5F)
        )
        spaceViewItemLine.setStartSpaceEnabled(false)
        spaceViewItemLine.setEndSpaceEnabled(false)
        // Decorations stack on a RecyclerView, and rows are recycled and rebound, so without this
        // check the gaps would grow on every bind.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(spaceViewItemLine) // 直接添加装饰类
        }

        communityImageAdapter.apply {

            // Position is the tapped image's index. The preview opens there over the adapter's
            // whole URL list, with drag-to-close on, the download button hidden and a 500 ms zoom.
            setOnItemClickListener { position, _, _ ->
                val imageList = communityImageAdapter.data
                ImagePreview.getInstance()
                    .setContext(this@PostListAdapter.context)
                    .setIndex(position)
                    .setImageList(imageList) // 设置数据源
                    .setEnableDragClose(true)
                    .setShowDownButton(false)
                    .setZoomTransitionDuration(500)
                    .start()
            }
            

        }


    }






}
