/*
 * Collects an experience description and up to nine photos for the order passed in through the
 * launching Intent, then publishes them to the server. The order model is read once in initView
 * and shown by bindOrderInfo, while photos come back from Boxing's picker and preview screens
 * through onActivityResult into pickView. Tapping publish runs validateInput, then
 * compressAndUpload, which compresses each photo with Luban and uploads it. Each result updates
 * counters shared across all callbacks, and the last one to arrive posts a message to the handler.
 * The handler either reports failure or calls submitPost, which sends the comma-joined server
 * paths through sendPublishRequest.
 */
package com.priveria.weipa.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.core.widget.doAfterTextChanged
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.entity.BaseMedia
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PathUtils
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.api.ReportingCacheCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.FloorOrderListModel
import com.priveria.weipa.model.PostImage
import com.priveria.weipa.notice.CallbackAlterDialogFragment
import com.priveria.weipa.ui.feedback.widget.ImagePickAdapter
import com.priveria.weipa.utils.CBoxingViewActivity
import com.priveria.weipa.utils.throttleClick
import kotlinx.android.synthetic.main.activity_publish_experience.*
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PublishExperienceActivity : BaseActivity() {

    companion object {
        /**
         * Request codes tell onActivityResult whether the result came from the multi-select picker
         * or from the preview/edit screen.
         */
        private const val REQUEST_PICK_IMAGE = 1
        private const val REQUEST_PREVIEW_IMAGE = 2

        /**
         * What-codes for the handler, a separate channel from activity request codes, so sharing
         * the value 2 with REQUEST_PREVIEW_IMAGE causes no clash.
         */
        private const val MSG_UPLOAD_SUCCESS = 2
        private const val MSG_UPLOAD_FAILED = 3

        /**
         * 启动发布体验页面
         *
         * @param context 上下文环境
         * @param floorOrderListModel 楼层订单列表模型对象
         */
        @JvmStatic
        fun start(context: Context, floorOrderListModel: FloorOrderListModel) {
            // The model travels as a Serializable extra, and initView reads it back under the same
            // key, so both strings must stay equal.
            val starter = Intent(context, PublishExperienceActivity::class.java)
                .putExtra("floorOrderListModel", floorOrderListModel)
            context.startActivity(starter)
        }
    }

    /**
     * Stays null if the extra is missing; every later read uses safe calls.
     */
    var orderModel: FloorOrderListModel? = null
    private var postImages: List<PostImage>? = null
    /**
     * uploadedCount plus failedCount is compared with the photo count to find the last callback,
     * so every outcome must bump exactly one of them.
     */
    private var uploadedCount = 0
    private var failedCount = 0
    /**
     * Server file paths joined by commas as uploads succeed, with no trailing comma after the
     * final one.
     */
    private var uploadedPaths: String = ""

    /**
     * Built without an explicit Looper, so it runs on the thread that creates the activity; upload
     * outcomes are funnelled here before touching the UI.
     */
    private val handler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            MSG_UPLOAD_SUCCESS -> {
                // The progress dialog stays open with new text here; sendPublishRequest's onFinish
                // is what finally dismisses it.
                val uploadedImages = msg.obj as String
                showDialog("图片上传完成")
                submitPost(uploadedImages)
            }

            MSG_UPLOAD_FAILED -> {
                ToastUtils.showLong("图片上传失败")
                dismissDialog()
            }
        }
        // Returning false lets Handler's own handleMessage run as well.
        false
    })

    override fun getViewRes(): Int = R.layout.activity_publish_experience

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Cast to a nullable type, so a missing extra gives null instead of throwing.
        orderModel = intent.getSerializableExtra("floorOrderListModel") as FloorOrderListModel?
        initTitle(titleView, "发布体验")
        bindOrderInfo()
        bindCommentWatcher()
        setupPickView()

        // title 返回点击
        titleView.backLayout.setOnClickListener { onBackPressed() }
        tvPublish.throttleClick {
            startPublish()
        }
        viewSpace.throttleClick {
            KeyboardUtils.showSoftInput(etJinLiDes)
        }
    }

    override fun onBackPressed() {
        // Back leaves at once only when nothing has been entered; any text or photo first asks for
        // confirmation.
        val photo = pickView.adapter.getData()
        val str = etJinLiDes.text.toString().trim()

        if (str.isEmpty() && photo.isEmpty()) {
            super.onBackPressed()
        } else {
            showExitDialog()
        }
    }

    /**
     * 输入经历描述时更新字数提示
     */
    private fun bindCommentWatcher() {
        etJinLiDes.doAfterTextChanged {
            // Shows the raw character count against the 200 shown as the limit.
            tvJinLin.text = "经历描述(${it.toString().length}/200)"
        }
    }

    private fun setupPickView() {
        pickView.setFeedbackImagePickAdapterListener(object : ImagePickAdapter.Listener {
            override fun onAddClick() {
                KeyboardUtils.hideSoftInput(etJinLiDes)

                val config = BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                // Remaining slots, e.g. a max of 9 with 4 already picked lets the picker allow 5;
                // when full, the add tap does nothing.
                val canSelectCount = pickView.adapter.maxCount - pickView.adapter.getData().size
                if (canSelectCount <= 0) {
                    return
                }
                config.withMaxCount(canSelectCount)
                    .withMediaPlaceHolderRes(R.drawable.icon_img_placeholder)
                    .withAlbumPlaceHolderRes(R.drawable.icon_img_placeholder)

                Boxing.of(config)
                    .withIntent(activity, BoxingActivity::class.java)
                    .start(activity, REQUEST_PICK_IMAGE)
            }

            override fun onItemClick(data: BaseMedia?, position: Int) {
                KeyboardUtils.hideSoftInput(etJinLiDes)

                val config = BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                config.withViewer(BoxingConfig.ViewMode.PRE_EDIT)
                    .withMaxCount(pickView.adapter.maxCount) // 需要设置为最大可选数

                // The cast requires the adapter to hold its items in an ArrayList.
                val selectedMedias = pickView.adapter.getData() as ArrayList<out BaseMedia>
                Boxing.of(config)
                    .withIntent(
                        activity, CBoxingViewActivity::class.java,
                        selectedMedias,
                        position
                    )
                    .start(activity, REQUEST_PREVIEW_IMAGE)
            }
        })
        // onAddClick reads maxCount at click time, so setting it after the listener still applies.
        pickView.setMaxCount(9)
    }

    /**
     * 绑定订单信息到界面
     * 设置订单的图片、标题、金额和地点信息到相应的视图控件
     */
    private fun bindOrderInfo() {
        val coverUrl = orderModel?.floor_post_info?.cover
        ImageLoadUtils.loadImageRounded(activity, coverUrl, ivFloorAvatar)
        tvContent.text = orderModel?.floor_post_info?.title
        tvAmount.text = orderModel?.floor_post_info?.serving_money
        tvPlace.text = orderModel?.floor_post_info?.place
    }

    private fun showExitDialog() {
        // The cancel callback leaves without publishing; the other button only closes the dialog.
        val dialog = CallbackAlterDialogFragment.newInstance("还未发布是否要退出", "留下", "离开")
            .setCancelCallback {
                finish()
            }

        dialog.show(supportFragmentManager, "AlterDialogFragment")

    }

    private fun startPublish() {
        val photo = pickView.adapter.getData()
        if (validateInput()) {
            // Null entries are dropped so the upload count matches the real photos.
            compressAndUpload(photo.filterNotNull())
        }
    }

    private fun validateInput(): Boolean {
        val photo = pickView.adapter.getData()
        val str = etJinLiDes.text.toString().trim()

        // Text is checked before photos, so only the first missing item is reported.
        if (str.isEmpty()) {
            ToastUtils.showShort("请输入经历")
            return false
        }
        if (photo.isEmpty()) {
            ToastUtils.showShort("请先选取照片")
            return false
        }
        return true
    }

    /**
     * 将BaseMedia列表转换为PostImage列表
     *
     * @param photoInfos 已挑选的照片信息列表
     * @return 转换后的PostImage列表
     */
    fun buildPostImages(photoInfos: List<BaseMedia>): List<PostImage>? {
        // Indexes are 1-based in pick order, e.g. three photos give indexes 1, 2, 3; the list is
        // never null despite the return type.
        val result: MutableList<PostImage> = ArrayList()
        var i = 0
        val len = photoInfos.size
        while (i < len) {
            val postImage = PostImage()
            postImage.index = i + 1
            // The post-increment reads element i before advancing, keeping index and path in step.
            postImage.localPath = photoInfos[i++].path
            result.add(postImage)
        }
        return result
    }

    /**
     * 压缩并上传相册中的照片
     *
     * @param photoInfos 包含照片信息的列表
     */
    private fun compressAndUpload(photoInfos: List<BaseMedia>) {
        postImages = buildPostImages(photoInfos)

        // Reset on every attempt so a retry after a failure starts counting from zero.
        uploadedCount = 0
        failedCount = 0
        uploadedPaths = ""

        // 启动进度条
        showDialog("上传图片")

        val prepared = postImages!!
        val size = prepared.size
        // Compressed copies go into a compress folder under the app's external cache, created
        // first so Luban can write there.
        val targetDir = PathUtils.getExternalAppCachePath() + File.separator + "compress"

        FileUtils.createOrExistsDir(targetDir)

        // Each photo is compressed and uploaded on its own, and callbacks may finish in any order.
        // uploadedPaths therefore follows completion order, not index order, while each PostImage
        // keeps its own url.
        for (postImage in prepared) {
            Luban.with(this)
                .load(postImage.localPath)
                .ignoreBy(100)
                .setTargetDir(targetDir)
                .filter { isNonEmptyPath(it) }
                .setCompressListener(
                    object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(file: File) {
                            ApiClient.getInstance().uploadFileAsync(
                                file,
                                "publish_image", object : ReportingCacheCallback() {
                                    override fun onSuccess(t: Result) {
                                        if (t.isOk) {
                                            // 图片上传成功
                                            uploadedCount++
                                            postImage.url =
                                                t.result.replace("\"".toRegex(), "")

                                            showDialog("上传图片中${uploadedCount}/${size}")

                                            // 检查是否所有图片都已上传
                                            if (uploadedCount + failedCount == size && failedCount > 0) {
                                                handler.sendEmptyMessage(MSG_UPLOAD_FAILED)
                                            } else if (uploadedCount + failedCount == size) {
                                                // The last success appends without a comma, giving a
                                                // string such as a,b,c.
                                                uploadedPaths += t.getResultStr("file_path")
                                                val msg = handler.obtainMessage()
                                                msg.what = MSG_UPLOAD_SUCCESS
                                                msg.obj = uploadedPaths
                                                handler.sendMessage(msg)
                                            } else {
                                                uploadedPaths += t.getResultStr("file_path") + ","
                                            }
                                        } else {
                                            // 图片上传失败
                                            failedCount++

                                            // 检查是否所有图片都已上传
                                            if (uploadedCount + failedCount == size) {
                                                handler.sendEmptyMessage(MSG_UPLOAD_FAILED)
                                            }
                                        }
                                    }
                                }
                            )
                        }

                        override fun onError(e: Throwable) {
                            LogUtils.dTag("priveria", "===压缩失败" + e.localizedMessage)
                            // A compression error counts as a failure so the total can still reach
                            // size and end the dialog.
                            failedCount++
                            if (uploadedCount + failedCount == size) {
                                handler.sendEmptyMessage(MSG_UPLOAD_FAILED)
                            }
                        }
                    }).launch()
        }
    }

    private fun isNonEmptyPath(path: String): Boolean = !TextUtils.isEmpty(path)

    /**
     * 将经历图片路径提交到指定接口
     *
     * @param comment_image 以逗号分隔的已上传图片路径
     */
    private fun submitPost(comment_image: String) {
        // Kotlin's toString on a null receiver yields the text null, so a missing order sends that
        // string.
        val floor_post_id: String = orderModel?.floor_post_id.toString()
        val comment_msg: String = etJinLiDes.text.toString().trim()
        val order_sn: String = orderModel?.order_sn.toString()

        sendPublishRequest(floor_post_id, comment_msg, comment_image, order_sn)
    }

    /**
     * 发送发布请求到服务器
     *
     * @param floor_post_id 楼层帖子ID
     * @param comment_msg 评论内容
     * @param comment_image 评论图片
     * @param order_sn 订单号
     */
    private fun sendPublishRequest(
        floor_post_id: String,
        comment_msg: String,
        comment_image: String,
        order_sn: String
    ) {
        ApiClient.getInstance().createFloorFeel(
            floor_post_id, comment_msg, comment_image, order_sn,
            object : CacheLoadingCallback() {
                override fun onSuccess(t: Result) {
                    // On success the page closes; otherwise the server message is shown and the
                    // text and photos stay for another attempt.
                    if (t.isOk) {
                        ToastUtils.showShort("发布成功")
                        finish()
                    } else {
                        ToastUtils.showShort(t.message)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // Dismisses the progress dialog opened in compressAndUpload, whatever the
                    // outcome.
                    dismissDialog()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; each branch looks only at the returned data.
        when (requestCode) {
            REQUEST_PICK_IMAGE -> {
                val medias = Boxing.getResult(data)
                if (!ObjectUtils.isEmpty(medias) && medias != null) {
                    pickView.setData(medias)
                }
            }

            REQUEST_PREVIEW_IMAGE -> {
                val medias =
                    data!!.getParcelableArrayListExtra<BaseMedia>(Boxing.EXTRA_SELECTED_MEDIA)
                // The preview returns the whole edited selection, so the adapter is cleared first
                // to make removals there take effect.
                pickView.adapter.clear()
                pickView.setData(medias)
            }
        }
    }
}
