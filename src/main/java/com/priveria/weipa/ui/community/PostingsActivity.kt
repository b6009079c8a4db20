/*
 * Screen for writing and publishing a post, whose form depends on the integer type passed in the
 * intent. Picked images live in mediaAdapter, a picked video in selectedVideos and the chosen
 * topic id in postsTypeId, all filled through onActivityResult. The toolbar's publish button runs
 * submit, which checks the form. uploadFiles then sends each file in its own request, and once all
 * have succeeded, submitPost joins the returned paths into the post parameters and calls publish
 * on PostsRepository. A successful publish shows a dialog whose confirm button closes the screen.
 */
package com.priveria.weipa.ui.community

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Progress
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.adapter.MediaAdapter
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.ToolbarActivity
import com.priveria.weipa.binding.ActivityPostingsBinding
import com.priveria.weipa.expand.dpToPx
import com.priveria.weipa.expand.loadImage
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.notice.ConfirmDialog
import com.priveria.weipa.notice.ConfirmListener
import com.priveria.weipa.posts.PostsRepository
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.utils.PictureSelectHelper
import com.priveria.weipa.utils.SpanBuilderUtils
import com.priveria.weipa.widget.SpacingItemDecoration
import org.json.JSONObject
import java.io.File

class PostingsActivity : ToolbarActivity<ActivityPostingsBinding, PostsRepository>(),
    com.luck.picture.lib.adapter.PictureWeChatPreviewGalleryAdapter.OnItemClickListener {

    override fun getViewModelClass(): Class<PostsRepository> {
        return PostsRepository::class.java
    }
    override fun getTitleText(): CharSequence {
        return "发布帖子"
    }

    /**
     * Holds at most one video: a new pick clears it first, and the delete view empties it. The
     * NONE lazy mode adds no locking.
     */
    private val selectedVideos by lazy(LazyThreadSafetyMode.NONE) { ArrayList<LocalMedia>() }
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { ConfirmDialog(this) }
    private val mediaAdapter = MediaAdapter()
    /**
     * Read from TYPE_EXTRA; the layout, checks and upload steps branch on the values 1, 2 and 3.
     */
    private var type = 0
    /**
     * Zero means no topic has been chosen yet and makes submit stop; the result under request code
     * 12 sets it.
     */
    private var postsTypeId = 0
    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes.
     */
    private val maxFileSize = 100 * 1024 * 1024

    override fun initData() {
        super.initData()
        // Falls back to 0 when the extra is missing, a value that matches none of the layout
        // branches in initListener.
        type = intent.getIntExtra(TYPE_EXTRA, 0)
    }

    override fun initListener() {
        super.initListener()
        // The toolbar's extra view becomes the publish button, with this activity as its click
        // listener.
        getOtherView().text = "发布"
        getOtherView().setOnClickListener(this)
        getOtherView().setPadding(12.dpToPx(), 3.dpToPx(), 12.dpToPx(), 3.dpToPx())
        getOtherView().setBackgroundResource(R.drawable.bg_gradient)

        binding.deleteButton.setOnClickListener(this)
        binding.videoImage.setOnClickListener(this)
        binding.topicText.setOnClickListener(this)

        mediaAdapter.setOnItemClickListener(this)
        binding.recyclerView.apply {
            adapter = mediaAdapter
            addItemDecoration(SpacingItemDecoration(5))
        }

        // Type 1 hides the video section and price and asks for content. Type 2 keeps every field
        // and rewrites the image label in red and white. Type 3 hides price, video and content.
        // Any other value leaves the layout as inflated.
        when (type) {
            1 -> {
                binding.labelText2.visibility = View.GONE
                binding.videoLayout.visibility = View.GONE
                binding.priceEdit.visibility= View.GONE
                binding.contentEdit.hint = "请输入内容"
            }
            2 -> {
                binding.labelText.text = ""
                SpanBuilderUtils.from(binding.labelText)
                    .append("[默认第一张为视频封面]").setForegroundColor(Color.RED)
                    .append("上传图片 最多上传9张 每张最大1M以内").setForegroundColor(Color.WHITE)
                    .apply()
            }
            3 -> {
                binding.priceEdit.visibility= View.GONE
                binding.videoLayout.visibility = View.GONE
                binding.labelText2.visibility = View.GONE
                binding.contentEdit.visibility = View.GONE
            }
        }
    }

    override fun onItemClick(position: Int, media: LocalMedia?, itemView: View?) {
        // A null itemView removes the given media. Otherwise, a position equal to the media count,
        // one past the last picture, opens the album with the current pictures, and any other
        // position previews the pictures from that index.
        itemView?.run {
            if (position == mediaAdapter.medias.size) {
                PictureSelectHelper.startAlbumPicker(
                    this@PostingsActivity, albumData = mediaAdapter.medias
                )
            } else {
                PictureSelectHelper.startPreview(
                    this@PostingsActivity, position,mediaAdapter.medias
                )
            }
        } ?: mediaAdapter.removeMedia(media)
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.topicView -> {
                openPageForResult(TopicListActivity::class.java, 12)
            }
            R.id.videoView -> {
                // A visible delete button means a video is already chosen, so a tap previews it.
                // Otherwise the album opens with 6562, the code onActivityResult handles for
                // videos.
                if (binding.deleteButton.isShown) {
                    PictureSelectHelper.startPreview(
                        this@PostingsActivity, 0,selectedVideos, true
                    )
                } else {
                    PictureSelectHelper.startAlbumPicker(
                        this@PostingsActivity, 2, 1, true, selectedVideos, 6562
                    )
                }
            }
            R.id.delView -> {
                // Returns to the empty state, so the next tap on the video view opens the album
                // again.
                selectedVideos.clear()
                binding.playButton.visibility = View.GONE
                binding.deleteButton.visibility = View.GONE
                binding.videoImage.setImageResource(R.drawable.img_add)
            }
            R.id.toolbarOther -> {
                submit()
            }
        }
    }

    /**
     * 校验
     */
    private fun submit() {
        var videoPrice = binding.priceEdit.text.toString()
        val title = binding.titleEdit.text.toString()
        val content = binding.contentEdit.text.toString()

        // An empty price is sent as 0.
        if (videoPrice.isEmpty()) {
            videoPrice = "0"
        }

        // The checks run in this order, and the first failure shows a toast and stops, so nothing
        // uploads until all of them pass. Pictures are required for every type.
        if (postsTypeId == 0) {
            ToastUtils.showShort("请选择帖子板块")
            return
        }

        if (title.isEmpty()) {
            ToastUtils.showShort("请填写标题")
            return
        }

        if (type == 1 && content.isEmpty()) {
            ToastUtils.showShort("请输入内容")
            return
        }

        if (mediaAdapter.medias.isEmpty()) {
            ToastUtils.showShort("请选择图片")
            return
        }

        if (type == 2 && mediaAdapter.medias.isEmpty()) {
            ToastUtils.showShort("请选视频封面图")
            return
        }

        // A type 2 post also needs a chosen video.
        if (type == 2 && selectedVideos.isEmpty()) {
            ToastUtils.showShort("请选择视频")
            return
        }

        val httpParams = HttpParams()
        httpParams.put("type", type)
        httpParams.put("posts_type_id", postsTypeId)
        httpParams.put("title", title)
        httpParams.put("intro", content)
        httpParams.put("video_price", videoPrice.toInt())
        // The loading view is shown and sized before uploads start, because upload progress writes
        // its tip into it.
        showLoading()
        setLoadingSize(250.dpToPx(), 150.dpToPx())
        uploadFiles(httpParams)
    }

    private fun uploadFiles(httpParams: HttpParams) {
        // For video posts the images come ahead of the video, so the video uploads last.
        val medias = if (type == 2) {
            mediaAdapter.medias + selectedVideos
        } else mediaAdapter.medias

        var count = 0
        // Each URL takes its file's place, whatever order the uploads finish in.
        val uplaodUrl = MutableList(medias.size) { "" }

        // With no files the post goes straight to submitPost with no paths, which sends an empty
        // video and no images.
        if (medias.isEmpty()) {
            submitPost(httpParams, null)
        } else {
            medias.forEachIndexed { index, it ->
                var filePath = it.getAndroidQToPath()
                // The Android Q path is preferred, and the plain path is used when it is null or
                // empty.
                if (filePath.isNullOrEmpty()) {
                    filePath = it.getPath()
                }
                // Every upload starts at once, one per file. For example, with three files, if the
                // third finishes first, its path lands in slot 2 and count becomes 1.
                ApiClient.getInstance().uploadFile(
                    File(filePath),"order",
                    object : CacheLoadingCallback() {
                        override fun onSuccess(result: Result) {
                            if (result.isOk ) {
                                val jsonObj = JSONObject(result.result)
                                uplaodUrl[index] = jsonObj.getString("file_path")
                                // Only successful uploads are counted. The post is submitted once
                                // every file has succeeded.
                                count++
                                if (count == medias.size) {
                                    submitPost(httpParams, uplaodUrl)
                                }
                            } else {
                                // A failed upload ends the publishing; the user may try again.
                                hideLoading()
                                ToastUtils.showShort(result.message)
                            }
                        }

                        override  fun uploadProgress(progress: Progress) {
                            super.uploadProgress(progress)
                            ///上传进度
                            if (type == 2) {
                                val currentSize = NumberFormatUtils.formatFileSize(progress.currentSize)
                                val totalSize = NumberFormatUtils.formatFileSize(progress.totalSize)
                                setLoadingTip("上传进度:$currentSize/$totalSize")
                            }
                        }
                    })
            }
        }
    }

    private fun submitPost(httpParams: HttpParams, uplaodUrl: List<String>?) {
        // Paths are split by suffix. One ending in .mp4 becomes the video and the rest are joined
        // by commas, e.g. [a.jpg, b.jpg, v.mp4] gives images "a.jpg,b.jpg" and video "v.mp4". If
        // several paths end in .mp4, the last one wins.
        val path = StringBuilder()
        var videoUrl = ""
        uplaodUrl?.forEach {
            if (it.endsWith(".mp4")) {
                videoUrl = it
            } else {
                path.append(it).append(",")
            }
        }

        // video is always sent, and it is empty when no .mp4 path came back.
        httpParams.put("video", videoUrl)
        if (path.isNotEmpty()) {
            // The trailing comma is removed first; images is left out when there is no picture
            // path.
            httpParams.put("images", path.deleteCharAt(path.length - 1).toString())
        }

        // The block runs after a successful publish. Confirming the dialog closes the screen,
        // while declining keeps it open.
        viewModel.publish(httpParams) {
            hideLoading()
            loadingDialog.setDataContent("发布成功,请等待审核通过后可见!")
                .setCallBackListener(object : ConfirmListener {
                    override fun onButtonClick(isConfirm: Boolean) {
                        if (isConfirm) finish()
                    }
                }).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that carry no data are ignored for every request code.
        data?.let {
            when (requestCode) {
                6562 -> {
                    PictureSelector.obtainMultipleResult(it)?.run {
                        if (this.isNotEmpty()) {
                            // Only the first pick is kept, and it replaces any earlier video.
                            // Showing the delete button afterwards switches the next video tap to
                            // preview.
                            val media = this[0]!!
                            var filePath = media.getAndroidQToPath()
                            if (filePath.isNullOrEmpty()) {
                                filePath = media.getPath()
                            }
                            var file = File(filePath)
                            selectedVideos.clear()
                            selectedVideos.add(media)
                            binding.videoImage.loadImage(media.getPath())
                            binding.deleteButton.visibility = View.VISIBLE
                            binding.playButton.visibility = View.VISIBLE
                        }
                    }
                }
                1545 -> {
                    // The picture selection returned under this code goes to the adapter as a
                    // whole list.
                    mediaAdapter.setMedias(PictureSelector.obtainMultipleResult(data))
                }
                12 -> {
                    // The topic picked in TopicListActivity fills postsTypeId, which lets submit
                    // pass its first check, and its title is shown after a #.
                    val bean = it.getSerializableExtra("topic") as CommunityBean.PostsTypeInfoBean
                    postsTypeId = bean.id
                    binding.topicText.text = "#${bean.title}"
                }
            }
        }
    }

    companion object {
        /**
         * Key under which start stores the type and initData reads it back.
         */
        const val TYPE_EXTRA = "type"
        @JvmStatic
        fun start(context: Context, type:Int) {
            val starter = Intent(context, PostingsActivity::class.java).putExtra(TYPE_EXTRA, type)
            context.startActivity(starter)
        }
    }
}
