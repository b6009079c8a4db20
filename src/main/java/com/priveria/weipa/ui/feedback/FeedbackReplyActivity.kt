/*
 * Shows a paged support conversation or platform notice list and lets the user send text and
 * images into it. The feedback type taken from the launching intent decides several things: which
 * list endpoint loadPage calls, whether the list is anchored to the bottom, whether the input bar
 * is shown, and which send endpoint is used. List pages arrive through listCallback. Page 1 is
 * appended after removing duplicates, and older pages are inserted at the top. After the first
 * normal-type page, a one-time bot menu is fetched, and it may trigger an automatic order message.
 * Images are compressed with Luban, uploaded, and then posted as a message; touch dispatch hides
 * the keyboard when the user taps away from the focused input.
 */
package com.priveria.weipa.ui.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.ImagePreview

import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.entity.BaseMedia
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PathUtils
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.framework.widget.TitleView
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.AuthLoginDeviceModel
import com.priveria.weipa.model.FeedBackModel
import com.priveria.weipa.model.FeedbackReplyBotModel
import com.priveria.weipa.model.LogVipOrderModel
import com.priveria.weipa.ui.feedback.adapter.FeedbackAdapter
import com.priveria.weipa.utils.AppLogger
import com.priveria.weipa.utils.ViewUtils

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import java.io.File
import java.util.ArrayList

class FeedbackReplyActivity : BaseActivity() {

    /**
     * The three type strings select the list, title and send behaviour. REQUEST_FEEDBACK is the
     * request code every start overload uses, and RESULT_BACK is what the caller receives when
     * this screen is left with back.
     */
    companion object {
        const val TYPE_NORMAL = "normal"
        const val TYPE_GAME = "game"
        const val TYPE_NOTICE = "notice"

        const val REQUEST_FEEDBACK = 111
        const val RESULT_BACK = 222
        const val REQUEST_IMAGE_PICK = 100

        fun start(activity: Activity) {
            val intent = Intent(activity, FeedbackReplyActivity::class.java)
            intent.putExtra("feedbackType", TYPE_NORMAL)
            activity.startActivityForResult(intent, REQUEST_FEEDBACK)
        }

        fun start(activity: Activity, feedbackType: String?) {
            val intent = Intent(activity, FeedbackReplyActivity::class.java)
            intent.putExtra("feedbackType", feedbackType)
            activity.startActivityForResult(intent, REQUEST_FEEDBACK)
        }


        /**
         * Passes the order bean as a serializable extra under "msgContent", which later causes an
         * automatic recharge message. If activity is null, the intent is built but nothing is
         * started.
         */
        fun start(activity: FragmentActivity?, feedbackType: String?, dataBean: LogVipOrderModel.DataBean) {
            val intent = Intent(activity, FeedbackReplyActivity::class.java)
            intent.putExtra("feedbackType", feedbackType)
            intent.putExtra("msgContent", dataBean)
            activity?.startActivityForResult(intent, REQUEST_FEEDBACK)
        }
    }

    /**
     * Guards loadBotReplies so the bot menu is fetched at most once per activity instance, on the
     * first successful normal-type page-1 load.
     */
    var hasMore = true
    private var feedbackType: String = TYPE_NORMAL

    /**
     * Resolves to null when the extra is absent or is not a LogVipOrderModel.DataBean, because of
     * the safe cast; null skips sendVipRecharge.
     */
    private val msgContentBean by lazy {
        intent.getSerializableExtra("msgContent") as? LogVipOrderModel.DataBean
    }


    private var adapter: FeedbackAdapter? = null

    /**
     * Every back exit, including the title bar back button, reports RESULT_BACK to the caller
     * before finishing.
     */
    override fun onBackPressed() {
        setResult(RESULT_BACK)
        finish()
    }

    /**
     * Retrying always restarts from the newest page, so the page-1 branch of listCallback runs
     * again.
     */
    override fun onErrorClick(v: View) {
        currentPage = 1
        setStatusLoading(findViewById<LinearLayout>(R.id.ll_content))
        loadPage()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.et_content))
    }

    /**
     * Order matters here: feedbackType must be read before initTitle2 and setupRecycler, which
     * both branch on it, and listeners must exist before the first load completes.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        feedbackType = intent.getStringExtra("feedbackType")
        initTitle2()
        setupRecycler()
        initListener()
        setStatusLoading(findViewById<LinearLayout>(R.id.ll_content))
        loadPage()
    }

    private fun initListener() {
        // Pulling down asks for the next older page; the page counter is bumped first because
        // loadPage reads currentPage when it builds the request.
        findViewById<XRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { refreshLayout ->
            currentPage++
            loadPage()
        }
        // Load-more resets to page 1 to fetch the newest messages again; duplicates are removed by
        // filterNewItems.
        findViewById<XRefreshLayout>(R.id.refresh_layout)
            .setOnLoadMoreListener { refreshlayout ->
                currentPage = 1
                loadPage()
            }
        // Both listeners report the event as consumed only when the view's id equals iv_send from
        // com.hj.chen.lao0713.R; otherwise the EditText's default handling continues.
        findViewById<EditText>(R.id.et_content).setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event -> v.id == com.hj.chen.lao0713.R.id.iv_send })

        findViewById<EditText>(R.id.et_content).setOnKeyListener { v, keyCode, event -> v.id == com.hj.chen.lao0713.R.id.iv_send }

        ViewUtils.clickWithDebounce(findViewById<ImageView>(R.id.iv_photo)) {
            openImagePicker()
        }

        ViewUtils.clickWithDebounce(findViewById<ImageView>(R.id.iv_send)) {
            sendText()
        }
    }

    private fun setupRecycler() {
        val layoutManager = LinearLayoutManager(activity)
        //底部有数据
        if (feedbackType != TYPE_NOTICE) {
            layoutManager.stackFromEnd = true
        }
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        adapter = FeedbackAdapter(activity)
        // Images open in a single-image preview at index 0; an empty url only shows a toast.
        adapter?.setItemListener { v, url, position ->
            if (TextUtils.isEmpty(url))
                ToastUtils.showShort("图片不存在呢")
            else {
                ImagePreview.getInstance()
                    .setContext(activity)
                    .setIndex(0)
                    .setImage(url!!)
                    .setEnableDragClose(true)
                    .setShowDownButton(false)
                    .setZoomTransitionDuration(500)
                    .start()
            }
        }
        // Tapping a bot entry adds its title and its answer as two local items, both type 1, which
        // differ in rid and avatar. Nothing is sent to the server.
        adapter?.setBootItemClickListener { bootModel ->
            val sendDataBean = FeedBackModel.DataBean()
            sendDataBean.type = 1
            sendDataBean.time = ""
            sendDataBean.rid = ""
            sendDataBean.avatar = this@FeedbackReplyActivity.userInfo2.avatar
            sendDataBean.content = bootModel.title
            adapter?.add(sendDataBean)

            val receiveBeam = FeedBackModel.DataBean()
            receiveBeam.type =  1
            receiveBeam.time = ""
            receiveBeam.rid =  "0"
            receiveBeam.avatar = ""
            receiveBeam.content = bootModel.content
            adapter?.add(receiveBeam)
            findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(adapter!!.getItemCount() - 1)
        }

        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    /**
     * Shared by all three list endpoints; it merges the returned page into the adapter according
     * to currentPage and always stops both refresh indicators at the end.
     */
    var listCallback: CacheLoadingCallback = object : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                // Notices come back as a bare list in result.data, while feedback and game lists
                // are nested under a "data" key.
                var data: List<FeedBackModel.DataBean>?
                data = if (feedbackType == TYPE_NOTICE) {
                    JsonUtils2.toList<FeedBackModel.DataBean>(result.data, FeedBackModel.DataBean::class.java)
                } else {
                    JsonUtils2.toList<FeedBackModel.DataBean>(result.getDataStr("data"), FeedBackModel.DataBean::class.java)
                }
                // Null data completes the status and stops the refresh-layout indicators here, then
                // returns.
                if (data == null) {
                    setStatusComplete()
                    findViewById<XRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
                    findViewById<XRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                    return
                }
        // Pulling for older pages stays enabled only after a full page of 20; for example, a page
        // of 7 disables it because nothing older is expected.
        findViewById<XRefreshLayout>(R.id.refresh_layout).setEnableRefresh(data.size == 20)
                if (currentPage == 1) {
                    // Page 1 may overlap items already shown, for example after a load-more reset,
                    // so only items the adapter does not already contain are appended.
                    val dataBeans = filterNewItems(data)
                    adapter?.addAll(dataBeans)
                    findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(adapter?.itemCount?.minus(1) ?: 0)
                    if (feedbackType == TYPE_NORMAL && hasMore) {
                        hasMore = false
                        loadBotReplies()
                    }
                } else {
                    // Older pages go in at position 0 with a range insert, so the rows already
                    // shown keep their positions.
                    adapter?.data?.addAll(0, data)
                    adapter?.notifyItemRangeInserted(0, data.size)
                    // An empty older page rolls the counter back, so the next pull requests the
                    // same page number again instead of skipping past it.
                    if (ObjectUtils.isEmpty(data)) {
                        currentPage--
                    }

                }

                setStatusComplete()
            } else {
                // A failure on page 1 shows the network error view, which leads to onErrorClick. A
                // failure on an older page keeps the list visible.
                if (currentPage == 1) {
                    setStatusNetworkError()
                } else {
                    setStatusComplete()
                }
            }
            findViewById<XRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
            findViewById<XRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
        }
    }

    private fun loadNoticePage() {
        ApiClient.getInstance().getMessageNoticeList(currentPage, listCallback)
    }

    private fun loadNormalPage() {
        ApiClient.getInstance().getFeedbackList(currentPage, listCallback)
    }

    /**
     * The normal and game types read the app_info config. The input bar is shown for the game
     * type, or when sys.is_open_reply is 1; otherwise load-more is disabled and the bar is hidden.
     * The notice type only sets its title and leaves the bar as the layout defines it.
     */
    private fun initTitle2() {
        when {
            TYPE_NOTICE == feedbackType -> findViewById<TitleView>(R.id.title_view).setTitle("平台通知")

            else -> {
                findViewById<TitleView>(R.id.title_view).setTitle("客服中心")
                var config =
                    KeyValueStore.getInstance().get("app_info", AuthLoginDeviceModel::class.java)
                var sys = config.config.sys
                when {
                    TYPE_GAME == feedbackType ->  findViewById<ConstraintLayout>(R.id.clBottomContainer).visibility = View.VISIBLE
                    sys.is_open_reply == 1 -> findViewById<ConstraintLayout>(R.id.clBottomContainer).visibility = View.VISIBLE
                    else -> {
                        findViewById<XRefreshLayout>(R.id.refresh_layout)?.setEnableLoadMore(false)
                        findViewById<ConstraintLayout>(R.id.clBottomContainer).visibility = View.GONE
                    }
                }
            }
        }
        findViewById<TitleView>(R.id.title_view).backLayout.setOnClickListener { v -> onBackPressed() }
    }

    /**
     * Notice items are forced to type 4 and rid "0" before the duplicate check, so they are
     * compared and rendered in that form. Duplicates are decided by the adapter list's contains,
     * which depends on the DataBean's equality.
     */
    private fun filterNewItems(data: List<FeedBackModel.DataBean>): List<FeedBackModel.DataBean> {
        val itemList: MutableList<FeedBackModel.DataBean> = ArrayList()
        for (item in data) {
            if (feedbackType == TYPE_NOTICE) {
                item.type = 4
                item.rid = "0"
            }
            if (!adapter!!.data.contains(item)) {
                itemList.add(item)
            }
        }
        return itemList
    }

    /**
     * The bot menu is appended as a single type-3 item that holds the whole reply list. Only after
     * it is added does an order passed through the intent get sent, so that message follows the
     * menu.
     */
    private fun loadBotReplies() {
        ApiClient.getInstance().getFeedbackBotIndex(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                val botReplies = JsonUtils2.toList<FeedbackReplyBotModel>(result.data, FeedbackReplyBotModel::class.java)
                val dataBean = FeedBackModel.DataBean()
                dataBean.type = 3
                dataBean.bootModel = botReplies
                adapter!!.add(dataBean)
                if (msgContentBean != null) {
                    sendVipRecharge()
                }
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(adapter!!.getItemCount() - 1)
            }
        })
    }

    override fun getViewRes(): Int {
        return R.layout.activity_feedback_reply
    }

    /**
     * Opens the picker in single-image mode; the chosen media comes back through onActivityResult
     * under REQUEST_IMAGE_PICK.
     */
    private fun openImagePicker() {
        val config = BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
        config.withMediaPlaceHolderRes(R.drawable.icon_img_placeholder).withAlbumPlaceHolderRes(R.drawable.icon_img_placeholder)
        Boxing.of(config)
            .withIntent(activity, BoxingActivity::class.java)
            .start(activity, REQUEST_IMAGE_PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_IMAGE_PICK -> {
                val imageList = Boxing.getResult(data)
                if (!ObjectUtils.isEmpty(imageList)) {
                    // Single-image mode is requested, so only the first entry of the result is
                    // used.
                    var picturesBean = imageList!![0] as BaseMedia
                    compressAndUpload(picturesBean)
                }
            }
        }
    }

    /**
     * Shows a progress dialog that the later steps must dismiss: the compression error path, the
     * failed upload path, or imageSendCallback after sending.
     */
    private fun compressAndUpload(picturesBean: BaseMedia?) {
        showDialog("上传图片中")
        val compressDir = PathUtils.getExternalAppCachePath() + File.separator + "compress"
        FileUtils.createOrExistsDir(compressDir)
        // Luban skips compressing files of 100 KB or less and, through the filter, GIFs and empty
        // paths, handing those over unchanged. Compressed output goes to the compress folder under
        // the app's external cache.
        Luban.with(this).load(picturesBean?.path).ignoreBy(100)
            .setTargetDir(compressDir).filter { path: String -> isNotGif(path) }.setCompressListener(
                object : OnCompressListener {
                    override fun onStart() {}
                    override fun onError(e: Throwable) {
                        AppLogger.log("priveria", "===压缩失败" + e.localizedMessage)
                        ToastUtils.showShort("图片压缩失败")
                        dismissDialog()
                    }
                    override fun onSuccess(file: File) {
                        ApiClient.getInstance().uploadFile(file, "feedback", object : CacheLoadingCallback() {
                            override fun onSuccess(result: Result) {
                                if (result.isOk) {
                                    // The server-side file_path of the upload, not the local file,
                                    // is what gets posted as the image message.
                                    val filePath = result.getResultStr("file_path")
                                    sendImage(filePath)
                                } else {
                                    ToastUtils.showShort(result.message)
                                    dismissDialog()
                                }
                            }
                        })
                    }
                }
            ).launch()
    }

    /**
     * Returns false for empty paths and for any path ending in .gif, in any letter case, so Luban
     * leaves those files uncompressed.
     */
    private fun isNotGif(path: String): Boolean {
        return if (TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif")) {
            false
        } else {
            true
        }
    }

    private fun loadGamePage() {
        ApiClient.getInstance().getFeedbackGameList(currentPage, listCallback)
    }

    /**
     * A type other than the three constants matches no branch, so no request is made and the
     * loading status stays.
     */
    private fun loadPage() {
        when (feedbackType) {
            TYPE_NORMAL -> loadNormalPage()
            TYPE_NOTICE -> loadNoticePage()
            TYPE_GAME -> loadGamePage()
        }
    }

    /**
     * On success, appends the message object returned by the server and scrolls to it; the dialog
     * is dismissed whether or not the send succeeded.
     */
    var imageSendCallback: CacheLoadingCallback = object : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                val dataBean = JsonUtils2.toObject<FeedBackModel.DataBean>(result.data, FeedBackModel.DataBean::class.java)
                adapter?.add(dataBean)
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(adapter?.itemCount?.minus( 1 ) ?: 0)
            }
            dismissDialog()
        }
    }

    /**
     * Only the game and normal types have image send endpoints, so the notice type posts nothing.
     */
    private fun sendImage(url: String) {
        if (TextUtils.isEmpty(url)) return
        showDialog("发送消息中")
        when {
            TYPE_GAME == feedbackType -> ApiClient.getInstance().createGameImageFeedback(url, imageSendCallback)
            TYPE_NORMAL == feedbackType -> ApiClient.getInstance().createImageFeedback(url, imageSendCallback)
        }
    }

    /**
     * On success, the server's copy of the message is appended, and only then is the input
     * cleared, so a failed send keeps the typed text.
     */
    var textSendCallback: CacheLoadingCallback = object : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                val dataBean = JsonUtils2.toObject<FeedBackModel.DataBean>(result.data, FeedBackModel.DataBean::class.java)
                adapter!!.add(dataBean)
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition( adapter!!.itemCount - 1 )
                findViewById<EditText>(R.id.et_content).setText("")
            }
        }
    }

    private fun sendText() {
        val content = findViewById<EditText>(R.id.et_content).text.toString()
        sendTextContent(content)
    }

    /**
     * Concatenates the order's title, pay type, order number and creation time; because this is
     * string concatenation, a null field appears as the text "null".
     */
    private fun sendVipRecharge() {
        val builder =  "你好，付款了，充值未到账\\n充值内容：" + (msgContentBean?.vip_title) +
                "\\n充值方式：" + (msgContentBean?.pay_type) +
                "\\n订单编号：" + (msgContentBean?.order_sn) +
                "\\n交易时间：" + (msgContentBean?.created_at)
        sendTextContent(builder)
    }

    /**
     * The keyboard is shown before the emptiness check, so tapping send on empty input still
     * raises it. Only the game and normal types have a text endpoint.
     */
    private fun sendTextContent( content: String? ) {
        findViewById<EditText>(R.id.et_content)?.let { KeyboardUtils.showSoftInput(it) }
        if (TextUtils.isEmpty(content)) {
            return
        }
        when {
            TYPE_GAME == feedbackType -> ApiClient.getInstance().createGameTextFeedback(content, textSendCallback)
            TYPE_NORMAL == feedbackType -> ApiClient.getInstance().createTextFeedback(content, textSendCallback)
        }
    }

    /**
     * A touch inside the send button's window bounds goes straight to the window and skips
     * handleTouch, so the keyboard stays open and the input keeps focus while sending. The left
     * edge starts one pixel in, and the top and bottom edges are excluded.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //获取发送按钮这个View的XY轴坐标
        val leftTop = intArrayOf(0, 0)
        findViewById<ImageView>(R.id.iv_send).getLocationInWindow(leftTop)
        val left = leftTop[0]
        val top = leftTop[1]
        val bottom = top + findViewById<ImageView>(R.id.iv_send).height
        val right = left + findViewById<ImageView>(R.id.iv_send).width
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        if ((x >= left + 1 && x < right) && (y > top && y < bottom)) {
            //当在button上按下时,需要把事件交给窗口,
            return if (window.superDispatchTouchEvent(ev)) {
                true
            } else onTouchEvent(ev)
        }
        // Every other touch is delivered through handleTouch, and this method then reports false.
        handleTouch(ev)
        return false
    }

    /**
     * On ACTION_DOWN, the keyboard is hidden if the focused view is an EditText and the touch
     * lands outside it, and the event then goes through the activity's normal dispatch. Other
     * actions go to the window first and fall back to onTouchEvent.
     */
    private fun handleTouch(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val v = currentFocus
                if (isTouchOutsideEditText(v, ev)) {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(v?.windowToken, 0);
                }
                return super.dispatchTouchEvent(ev)
            }
            else -> {
                return if (window.superDispatchTouchEvent(ev)) {
                    true
                } else onTouchEvent(ev)
            }
        }
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its window bounds, with
     * all edges exclusive. Turning focusability off makes the field give up focus, and turning
     * focusable-in-touch-mode back on lets a later tap focus and edit it again.
     */
    fun isTouchOutsideEditText(v: View?, ev: MotionEvent): Boolean {
        if (v != null && (v is EditText)) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            if (ev.x > left && ev.x < right && ev.y > top && ev.y < bottom) {
                return false
            } else {
                //清除焦点
                v.isFocusable = false
                //恢复可以编辑
                v.isFocusableInTouchMode = true
                return true
            }
        }
        return false
    }


}
