/*
 * Shows one community post with its images, an optional paid video cover and a paged comment list,
 * and lets the user follow, like, collect, share, comment on and buy the video. headView is
 * lateinit and inflated in initListener, so initListener must run before initData's observer
 * fires. initData removes a trailing video URL from the images, observes the repository's detail
 * LiveData and asks for page 1. Page 1 results replace the comments and fill the header; later
 * pages, requested by onLoadMore, are appended. The CommunityBean from the "info" extra is the
 * shared state: clicks flip its flags locally, and finishWithResult hands it back to the caller.
 */
package com.priveria.weipa.ui.community

import com.priveria.weipa.utils.getUserInfo
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.luck.picture.lib.entity.LocalMedia
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.adapter.CommentAdapter
import com.priveria.weipa.adapter.ImageListAdapter
import com.priveria.weipa.base.ToolbarActivity
import com.priveria.weipa.binding.PostsDetailHeadBinding
import com.priveria.weipa.binding.PostsDetailsBinding
import com.priveria.weipa.binding.ViewPostsGoldVideoBinding
import com.priveria.weipa.expand.dpToSp
import com.priveria.weipa.expand.formatCount
import com.priveria.weipa.expand.loadCover
import com.priveria.weipa.expand.loadImage
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.notice.CommentInputDialog
import com.priveria.weipa.notice.ConfirmDialog
import com.priveria.weipa.notice.ConfirmListener
import com.priveria.weipa.posts.PostsRepository
import com.priveria.weipa.share.ShareAct
import com.priveria.weipa.ui.vip.DiamondDetailActivity
import com.priveria.weipa.utils.PictureSelectHelper
import com.priveria.weipa.utils.SpanBuilderUtils
import com.priveria.weipa.utils.TextViewStateUtils
import com.priveria.weipa.utils.setOnClick

class PostsDetailsActivity : ToolbarActivity<PostsDetailsBinding, PostsRepository>(), OnLoadMoreListener {

    private lateinit var headView: PostsDetailHeadBinding
    /**
     * Read once from the "info" extra. The cast requires the caller to always pass a
     * CommunityBean, or the first access throws.
     */
    private val infoBean by lazy(LazyThreadSafetyMode.NONE) { intent.getSerializableExtra("info") as CommunityBean }
    /**
     * One dialog serves both the buy prompt and the top-up prompt. Each use overwrites its text
     * and its listener before it is shown.
     */
    private val payDialog by lazy(LazyThreadSafetyMode.NONE) { ConfirmDialog(this).setDataContent("发表评论成功,请等待审核通过后可见!") }
    private val commentDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommentInputDialog(this).apply { setCallBackListener(listener) }
    }
    private var page = 1
    /**
     * An empty string sends a top-level comment. Holding a comment's id makes the next send a
     * reply to that comment.
     */
    private var replyId = ""
    private val commentAdapter = CommentAdapter()
    /**
     * Stays null until initListener takes the adapter's module, so every use goes through safe
     * calls.
     */
    private var loadMoreModule: BaseLoadMoreModule? = null
    /**
     * Filled from the adapter's URLs on the first image tap and reused for later previews.
     */
    private val mediaList = ArrayList<LocalMedia>()
    private val imageAdapter = ImageListAdapter()

    /**
     * Confirming the dialog sends the comment. Typed text is first mirrored into the bottom field,
     * because sendComment reads only that field.
     */
    private val listener = object : ConfirmListener {
        override fun onButtonClick(isConfirm: Boolean) {
            sendComment()
        }

        override fun onTextInput(any: Any) {
            binding.bottomLayout.commentView.setText(any.toString())
        }

    }

    private val commentItemClickListener =
        OnItemChildClickListener { _, view, position ->
            val bean = commentAdapter.getItem(position)
            when (view.id) {
                R.id.replyView -> {
                    // Sets the reply target before the dialog opens, so a send from the dialog
                    // answers this comment.
                    replyId = bean.id
                    bean.userInfo?.nick?.let { commentDialog.setHint(it) }
                    commentDialog.show()
                }
            }

        }

    private val imageItemClickListener = OnItemClickListener { _, _, position ->
        //展示大图
        if (mediaList.isEmpty()) {
            // Each URL becomes a LocalMedia in adapter order. A tap on the second of three images
            // therefore previews index 1 of a three-item list.
            for (path in imageAdapter.data) {
                mediaList.add(LocalMedia().also { it.setPath(path) })
            }
        }
        PictureSelectHelper.startPreview(this@PostsDetailsActivity, position, mediaList)
    }

    fun getEmptyView(): Nothing? = null

    fun isLoadingEnabled(): Boolean = false

    override fun getTitleText(): CharSequence? = null

    /** The screen has its own bar (back, avatar, name), so the shared toolbar is hidden. */
    private fun initToolbar() {
        supportActionBar?.hide()
    }

    /** Shows the follow, praise and collect state of the post as it now stands. */
    private fun refreshContent() {
        TextViewStateUtils.setFollowState(binding.followView, infoBean.isRelation)
        TextViewStateUtils.setPraiseState(headView.praiseView, infoBean.isLike, true)
        TextViewStateUtils.setCollectState(headView.collectView, infoBean.isCollect)
    }

    override fun getViewModelClass(): Class<PostsRepository> = PostsRepository::class.java

    override fun initData() {
        initToolbar()

        //图片列表末尾是视频地址时将其移除
        val images = infoBean.images
        // Only the last entry is checked. [a.jpg, b.jpg, c.mp4] becomes [a.jpg, b.jpg], and an
        // .mp4 placed anywhere else stays in the list. The bean's own list is changed, so the
        // adapter and the returned result both see the shorter list.
        if (!images.isNullOrEmpty()){
            val imgUrl = images.last()
            if (imgUrl.endsWith(".mp4")){
                infoBean.images.remove(imgUrl)
            }
        }
        viewModel.getPostsDetailLiveData().observe(this) {
            val commentCount = it.commentList.size
            // A page with fewer than 20 comments is treated as the last one. For example, 12
            // comments on page 1 end load-more at once.
            if (commentCount < 20) {
                loadMoreModule?.loadMoreEnd(true)
            }
            // On page 1 the list is replaced and the header filled; any later page only appends.
            if (page == 1) {
                commentAdapter.setNewInstance(it.commentList)
                //头部
                headView.contentView.text = it.postsInfo.intro
                SpanBuilderUtils.from(headView.labelView)
                    .append("(${it.postsInfo.commentCount}条)")
                    .setTextSize(14.dpToSp())
                    .apply()
                //底部
                infoBean.videoPrice = it.postsInfo.videoPrice
                infoBean.isBuy = it.postsInfo.isBuy
                //封面视频
                if (!infoBean.video.isNullOrEmpty()){
                    // The footer is added only when the post has a video.
                    imageAdapter.addFooterView(createPriceFooter(infoBean.videoPrice))
                }
                // Redraws the follow, praise and collect buttons from the bean after the server
                // data is applied.
                refreshContent()
            } else {
                // Completes load-more only while a request is pending, so the module is not
                // signalled twice.
                if (loadMoreModule?.isLoading == true) {
                    loadMoreModule?.loadMoreComplete()
                }
                commentAdapter.addData(it.commentList)
            }
        }
        viewModel.loadPostsDetail(infoBean.id, page)
    }

    override fun initListener() {
        // Inflated here rather than in initData, because the bindings, the comment header and the
        // observer all need it.
        headView = PostsDetailHeadBinding.inflate(layoutInflater)
        binding.run {
            avatarView.setOnClick {
                openPageWithExtra(
                    "userCode",
                    infoBean.userInfo.code,
                    UpHomeActivity::class.java
                )
            }
            // The activity itself is the click listener for these views, and the view id picks the
            // action.
            backView.setOnClickListener(this@PostsDetailsActivity)
            followView.setOnClickListener(this@PostsDetailsActivity)
            bottomLayout.sendView.setOnClickListener(this@PostsDetailsActivity)
            headView.run {
                shareView.setOnClickListener(this@PostsDetailsActivity)
                collectView.setOnClickListener(this@PostsDetailsActivity)
                praiseView.setOnClickListener(this@PostsDetailsActivity)
            }
            backView2.setOnClickListener(this@PostsDetailsActivity)
            bottomLayout.commentView.setOnClickListener(this@PostsDetailsActivity)

            //数据
            headView.titleView.text = infoBean.title
            nameView.text = infoBean.userInfo?.nick
            headView.watchView.text = infoBean.look.formatCount() + "浏览"
            headView.timeView.text = "发布时间：${infoBean.timeString}"

            avatarView.loadImage(infoBean.userInfo?.avatar, 33)
            TextViewStateUtils.setFollowState(followView, infoBean.isRelation)
            TextViewStateUtils.setPraiseState(headView.praiseView, infoBean.isLike, true)
            TextViewStateUtils.setCollectState(headView.collectView, infoBean.isCollect)


            //图片列表
            imageAdapter.setOnItemClickListener(imageItemClickListener)
            imageAdapter.setNewInstance(infoBean.images)
            headView.imageListView.adapter = imageAdapter

            //评论列表
            commentAdapter.setOnItemChildClickListener(commentItemClickListener)//点击回复
            // The post header scrolls as the first row of the comment list.
            commentAdapter.addHeaderView(headView.root)
            commentListView.adapter = commentAdapter


            //用户信息
            val userJson = KeyValueStore.getInstance().getString("user_info2")
            // Avatars are set only when stored user JSON exists. With an empty value, both avatars
            // keep their layout defaults.
            if (userJson.length > 0) {
                val userInfo2 = JsonUtils2.fromJson(userJson, UserInfo2::class.java)
                bottomLayout.mineAvatarView.loadImage(userInfo2.avatar, 33)
                commentDialog.setAvatarUrl(userInfo2.avatar)
            }

            //加载更多
            loadMoreModule = commentAdapter.loadMoreModule
            // Load-more starts when the list is two items from its end, not at the very bottom.
            loadMoreModule?.preLoadNumber = 2
            loadMoreModule?.setOnLoadMoreListener(this@PostsDetailsActivity)
        }
    }

    private fun createPriceFooter(price: Int): View {
        val footerBinding = ViewPostsGoldVideoBinding.inflate(layoutInflater)
        // A price of 30 shows a 30-coin unlock label. A price of 0 or below marks the video as
        // bought, so a tap on the cover opens it directly.
        if (price > 0) {
            footerBinding.gold.visibility = View.VISIBLE
            footerBinding.gold.text = "${price}金币解锁观看:"
        } else {
            infoBean.isBuy = 1
        }
        // The cover click is sent to onViewClick, which checks isBuy.
        footerBinding.cover.setOnClickListener(this)
        footerBinding.cover.loadCover(infoBean.cover)
        return footerBinding.root
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.backView, R.id.backView2 -> finishWithResult()
            //返回
            R.id.shareView -> ShareAct.start(this)//分享
            R.id.collectView -> {
                viewModel.collect(infoBean.id)
                // The state flips before the request finishes. 0 becomes 1, and any other value
                // becomes 0.
                infoBean.isCollect = if (infoBean.isCollect == 0) 1 else 0
                TextViewStateUtils.setCollectState(headView.collectView, infoBean.isCollect)
            }
            R.id.commentView -> {
                //评论
                replyId = ""
                commentDialog.showWithText(binding.bottomLayout.commentView.text)
            }
            R.id.coverView -> {
                // isBuy is 1 after a server report, a free-video footer or a successful purchase
                // in this screen.
                if (infoBean.isBuy == 1) {
                    //有权限
                    openPageWithExtra("info", infoBean, PostsVideoActivity::class.java)
                } else {
                    //没有权限
                    showBuyVideoDialog()
                }

            }
            com.hj.chen.lao0713.R.id.followView -> {
                viewModel.follow(infoBean.postsTypeId, infoBean.userCode)
                // Follow uses the post type and the author's code, not the post id. The button
                // changes at once, as with collect and praise.
                infoBean.isRelation = if (infoBean.isRelation == 0) 1 else 0
                TextViewStateUtils.setFollowState(binding.followView, infoBean.isRelation)
            }
            R.id.praiseView -> {
                viewModel.like(infoBean.id)
                infoBean.isLike = if (infoBean.isLike == 0) 1 else 0
                TextViewStateUtils.setPraiseState(headView.praiseView, infoBean.isLike, true)
            }
            R.id.sendView -> sendComment()
        }
    }

    private fun sendComment() {
        //发送评论
        val content = binding.bottomLayout.commentView.text.toString()
        // An empty draft is rejected before the VIP check, so no request is made.
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入评论内容")
        } else {
            // Only users whose is_vip equals "y" can post. Everyone else gets a toast and no
            // request is made.
            if (getUserInfo().is_vip.equals("y")) {
                viewModel.sendComment(infoBean.id, replyId, content) {
                    ToastUtils.showShort("评论成功，等待审核")
                }
            } else {
                ToastUtils.showShort("亲亲 非vip用户禁止发布评论")
            }
        }
    }

    private fun showBuyVideoDialog() {
        payDialog.setDataContent("是否购买视频？", "取消", "购买")
            .setCallBackListener(object : ConfirmListener {
                override fun onButtonClick(isConfirm: Boolean) {
                    if (isConfirm) {
                        //购买 or 充值
                        viewModel.buyComment(infoBean.id) {
                            // The callback gets a status string. "423" means the balance is too
                            // low and opens the top-up prompt, and "200" marks the video bought.
                            // Any other value is shown as a toast.
                            if (it == "423") {
                                //弹出充值弹窗
                                payDialog.setDataContent("余额不足！", "取消", "立即充值")
                                    .setCallBackListener(object : ConfirmListener {
                                        override fun onButtonClick(isConfirm: Boolean) {
                                            if (isConfirm) {
                                                DiamondDetailActivity.start(this@PostsDetailsActivity)
                                            }
                                        }

                                    }).show()
                            } else if (it=="200"){
                                // The local flag changes, so the next cover tap opens the video
                                // player without asking again.
                                infoBean.isBuy = 1
                                ToastUtils.showShort("购买成功")
                            } else {
                                ToastUtils.showShort(it)
                            }
                        }
                    }
                }

            }).show()
    }

    override fun onBackPressed() {
        // While the comment dialog is showing, the default back handling runs. Otherwise the
        // screen closes and returns the bean.
        if (commentDialog.isShowing) {
            super.onBackPressed()
        } else {
            finishWithResult()
        }
    }

    /**
     * Returns the edited bean under "info" with RESULT_OK, carrying the follow, like, collect and
     * buy changes back to the opener.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("info", infoBean)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onLoadMore() {
        // page goes up before the request, so the observer sees a value above 1 and appends
        // instead of replacing.
        page++
        viewModel.loadPostsDetail(infoBean.id, page)
    }

}
