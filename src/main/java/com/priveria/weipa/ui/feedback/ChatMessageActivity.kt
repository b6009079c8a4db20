/*
 * Shows a one-to-one chat with the peer whose code arrives in the launching intent, loading the
 * history page by page and sending text or picked images. History pages come from getMsgMore into
 * loadCallback. Page 1 replaces the list and scrolls to the end, while later pages are prepended
 * as older messages. currentPage is the shared cursor that every load path sets or rolls back.
 * Images go from the picker to onActivityResult, then Luban compression, uploadFile and
 * sendUserMsg, and each successful send reloads page 1. Touch dispatch is overridden so taps
 * outside the input field hide the keyboard while taps on the send button keep it open.
 */
package com.priveria.weipa.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cc.shinichi.library.ImagePreview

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
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.ChatMessageBean
import com.priveria.weipa.ui.feedback.adapter.ChatAdapter
import com.priveria.weipa.utils.AppLogger
import com.priveria.weipa.utils.LazyClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

import kotlinx.android.synthetic.main.activity_chat_message.*

import java.io.File
import java.util.Locale

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ChatMessageActivity : BaseActivity(), LazyClickListener {

    companion object Starter{
        /**
         * Callers should use this so the three extras are stored under the keys initView reads;
         * null arguments are stored and later read back as null.
         */
        fun start(context: Context, to_code:String?, nick:String?, avatar:String?){
            val starter = Intent(context, ChatMessageActivity::class.java)
            starter.putExtra("to_code", to_code)
            starter.putExtra("nick", nick)
            starter.putExtra("avatar", avatar)
            context.startActivity(starter)
        }
    }

    private var toCode:String ?= null
    private var nick:String ?= null
    private var avatar:String ?= null

    override fun onClick(v: View?) {
        super<LazyClickListener>.onClick(v)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // to_code identifies the conversation partner for every later load and send call; it is
        // not checked for null here.
        toCode = intent.getStringExtra("to_code")
        avatar = intent.getStringExtra("avatar")
        nick = intent.getStringExtra("nick")

        initTitle(title_view, nick)

        val layoutManager = LinearLayoutManager(activity)
        // stackFromEnd pins a short list to the bottom, so the newest messages sit next to the
        // input bar.
        layoutManager.stackFromEnd = true
        layoutManager.reverseLayout = false
        recycler_view.layoutManager = layoutManager
        adapter = ChatAdapter(activity)
        (adapter as ChatAdapter).setItemListener { view, image, position ->
            onImageItemClick(view, image, position)
        }
        recycler_view.adapter = adapter

        // Pulling down calls onLoadMore, which fetches the next older page that loadCallback
        // prepends at the top; the load-more gesture calls onRefresh and reloads page 1 with the
        // newest messages.
        refresh_layout?.setOnRefreshListener{ onLoadMore(it) }
        refresh_layout.setOnLoadMoreListener{ onRefresh(it) }
        setStatusLoading(refresh_layout)
        loadMessages()

        // Makes the keyboard's action key Send so the listener below sees IME_ACTION_SEND; any
        // other action returns false and keeps default handling.
        et_content.setImeOptions(EditorInfo.IME_ACTION_SEND)
        et_content.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    //点击键盘发送键时发送文本消息
                    sendText()
                    return true
                }
                return false
            }

        })

        iv_photo.setOnClickListener(this)
        iv_send.setOnClickListener(this)
    }

    /**
     * Opens a full-screen preview of the single tapped image, with drag-to-close and no download
     * button; an empty path shows a toast instead.
     */
    private fun onImageItemClick(view: View, image:String, position:Int) {
        if(TextUtils.isEmpty(image)){
            ToastUtils.showShort("图片不存在呢")
        }else{
            ImagePreview.getInstance().setContext(activity)
                .setIndex(0)
                .setImage(image)
                .setEnableDragClose(true)
                .setShowDownButton(false)
                .setZoomTransitionDuration(500)
                .start()
        }
    }

    /**
     * Advances the cursor before loading; if that page comes back empty or fails, loadCallback
     * steps it back so the next pull asks for the same page again.
     */
    private fun onLoadMore(layout: RefreshLayout?) {
        currentPage += 1
        loadMessages()
    }

    private fun onRefresh(layout: RefreshLayout?) {
        currentPage = 1
        loadMessages()
    }

    /**
     * Shows the loading state again and restarts from page 1.
     */
    override fun onErrorClick(v: View?) {
        currentPage = 1
        setStatusLoading(refresh_layout)
        loadMessages()
    }

    /**
     * Handles every history response. Pages are taken as 20 items: pull-down stays enabled only
     * after a full page, e.g. 20 items keep it on, while 7 items turn it off because no older page
     * is expected.
     */
    var loadCallback = object : CacheLoadingCallback() {
        override fun onSuccess(result:Result) {
            if (result.isOk) {
                val data = JsonUtils2.parseList(result.data, ChatMessageBean::class.java)
                refresh_layout.setEnableRefresh(data.size == 20)
                if (currentPage == 1) {
                    adapter?.replaceAll(data)
                    // The 100 ms delay lets the RecyclerView take in the replaced data before the
                    // scroll to its last item.
                    recycler_view.postDelayed({
                        scrollToBottom()
                    }, 100)
                } else {
                    if (adapter != null && adapter!!.data != null)
                        // Older messages go in at index 0, above those shown, and the range
                        // notification inserts just those rows instead of redrawing the whole
                        // list.
                        adapter!!.data.addAll(0, data)
                    adapter?.notifyItemRangeInserted(0, data.size)
                    if (ObjectUtils.isEmpty(data)) {
                        currentPage--
                    }
                }
                setStatusComplete()
            } else {
                // A failure on page 1 leaves nothing to show, so the error view appears; on later
                // pages the loaded messages stay and the cursor is rolled back.
                if (currentPage == 1) {
                    setStatusNetworkError()
                } else {
                    currentPage--
                    setStatusComplete()
                }
            }

        }

        // Jumps to the last item, which is the newest message.
        private fun scrollToBottom() {
            LogUtils.d("adapter?.count = " + adapter?.count)
            adapter?.let {
                recycler_view.scrollToPosition(it.count - 1)
            }
        }

        // Stops both the pull-down and load-more animations, whichever gesture started the load.
        override fun onFinish() {
            super.onFinish()
            refresh_layout?.finishRefresh()
            refresh_layout?.finishLoadMore()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when the screen is left so it does not stay open over the next one.
        KeyboardUtils.hideSoftInput(et_content)
    }

    /**
     * Fetches the page given by currentPage for the toCode conversation; every result is handled
     * by loadCallback.
     */
    private fun loadMessages() {
        ApiClient.getInstance().getMsgMore(toCode, currentPage, loadCallback)
    }

    private fun previewImageUrl(image: String?) {
        ImagePreview.getInstance().setContext(activity)
            .setIndex(0)
            .setImage(image)
            .setEnableDragClose(true)
            .setShowDownButton(false)
            .setZoomTransitionDuration(500)
            .start()
    }

    override fun getViewRes(): Int {
        return R.layout.activity_chat_message
    }

    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    var photoRequestCode = 100

    private fun openImagePicker() {
        // Single-image mode, so the picker returns at most one media item.
        val config = BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).apply {
            withMediaPlaceHolderRes(R.drawable.icon_img_placeholder)
            withAlbumPlaceHolderRes(R.drawable.icon_img_placeholder)
        }

        Boxing.of(config).withIntent(activity, BoxingActivity::class.java).start(activity, photoRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked; when medias is null or empty, nothing is uploaded.
        if (requestCode == photoRequestCode) {
            val medias = Boxing.getResult(data)
            if (!ObjectUtils.isEmpty(medias)) {
                uploadImage(medias!![0])
            }
        }
    }

    private fun uploadImage(baseMedia: BaseMedia) {
        // The dialog stays up through compression, upload and send; it is dismissed on compression
        // failure, on an upload error, or in sendImageCallback.
        showDialog("上传图片中")
        val targetDir = PathUtils.getExternalAppCachePath() + File.separator + "compress"
        FileUtils.createOrExistsDir(targetDir)
        // ignoreBy(100) leaves files under 100 KB uncompressed, and compressed copies go to the
        // cache's compress folder; the filter stops Luban from re-encoding GIFs.
        Luban.with(this)
            .load(baseMedia.path)
            .ignoreBy(100)
            .setTargetDir(targetDir)
            .filter { s ->
                return@filter isNotGif(s)
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    // The compressed file is uploaded first, and the file_path returned by the
                    // server is what the chat message carries.
                    ApiClient.getInstance().uploadFile(file, "chatImage", object : CacheLoadingCallback() {
                        override fun onSuccess(result: Result) {
                            if (result.isOk) {
                                val filePath = result.getResultStr("file_path")
                                sendImage(filePath)
                            } else {
                                ToastUtils.showShort(result.message)
                                dismissDialog()
                            }
                        }
                    })
                }

                override fun onError(e: Throwable) {
                    AppLogger.log("demoapp", "===压缩失败" + e.localizedMessage)
                    dismissDialog()
                    ToastUtils.showShort("图片压缩失败")
                }
            }).launch()
    }

    /**
     * True only for a non-empty path not ending in .gif, ignoring case, e.g. "a.GIF" gives false.
     */
    private fun isNotGif(path: String?): Boolean {
        return !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault()).endsWith(".gif")
    }

    /**
     * An empty path returns here, before the sending dialog is shown.
     */
    private fun sendImage(filePath:String?){
        if(filePath.isNullOrEmpty()){
            return
        }
        showDialog("发送消息中")
        ApiClient.getInstance().sendUserMsg(toCode, "image", filePath, sendImageCallback)
    }

    /**
     * The keyboard is shown again so typing can go on; empty input sends nothing, while
     * whitespace-only text is sent as is.
     */
    private fun sendText(){
        val content = et_content.text.toString()
        KeyboardUtils.showSoftInput(et_content)
        if(content.isNullOrEmpty()){
            return
        }
        ApiClient.getInstance().sendUserMsg(toCode, "text", content, sendTextCallback)
    }

    /**
     * Created in initView; the send callbacks dereference it with !!, so they rely on initView
     * having run.
     */
    private var adapter: ChatAdapter? = null

    /**
     * On success page 1 is reloaded to show the new message. The immediate scroll uses the list as
     * it was before the reload, and loadCallback scrolls again once the new page arrives.
     */
    var sendImageCallback = object : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                currentPage = 1
                loadMessages()
                recycler_view!!.scrollToPosition(adapter!!.itemCount - 1)
            }
            dismissDialog()
        }
    }

    /**
     * Reloads page 1 as for images; the input is cleared only on success, so text that failed to
     * send stays for another try.
     */
    var sendTextCallback = object : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                currentPage = 1
                loadMessages()
                recycler_view!!.scrollToPosition(adapter!!.itemCount - 1)
                et_content.setText("")
            } else {
                ToastUtils.showShort(result.message)
            }
        }
    }

    /**
     * Handles the photo and send button clicks that arrive through LazyClickListener's onClick.
     */
    override fun onLazyClick(v: View) {
        when (v.id) {
            R.id.iv_photo -> {
                openImagePicker()
            }

            R.id.iv_send -> {
                sendText()
            }

        }
    }

    /**
     * Computes the send button's bounds in window coordinates. Touches strictly inside them use
     * normal dispatch, so the keyboard stays open while sending; every other touch goes to
     * hideKeyboardOnTouch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val location1 = IntArray(2)
        iv_send.getLocationInWindow(location1)
        val buttonLeft = location1[0]
        val buttonTop = location1[1]
        val buttonBottom: Int = buttonTop + iv_send.getHeight()
        val buttonRight: Int = buttonLeft + iv_send.getWidth()

        val x = event.x.toInt()
        val y = event.y.toInt()
        return if(x > buttonLeft && x < buttonRight && y > buttonTop && y < buttonBottom){ //按钮范围内不拦截
            if (!window.superDispatchTouchEvent(event)) onTouchEvent(event) else true
        }else {
            hideKeyboardOnTouch(event)
            // Outside the button the method returns false, whatever hideKeyboardOnTouch
            // dispatched.
            false
        }
    }

    private fun hideKeyboardOnTouch(event: MotionEvent):Boolean {
        return when(event.action){
            // Only the down event decides whether to hide the keyboard; every other action is
            // passed straight to the window.
            MotionEvent.ACTION_DOWN->{
                val v: View? = currentFocus
                // 如果不是点击在EditText上才需要隐藏
                if (isOutsideEditText(v, event)) {
                    // 获得InputMethodManager，然后通过它调用
                    // hideSoftInputFromWindow隐藏输入法窗口
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v!!.windowToken, 0)
                }
                // The touch is still dispatched after hiding, so the tapped view receives it.
                super.dispatchTouchEvent(event)
            }
            else->{
                if (window.superDispatchTouchEvent(event)) true else onTouchEvent(event)
            }
        }
    }

    /**
     * 判断当前点击区域，是否需要隐藏键盘
     */
    fun isOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // bounds, e.g. a tap on the message list; edges count as outside because the comparisons
        // are strict.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l) //获得输入框当前的 location 位置
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                false
            } else {
                // Turning focusable off drops focus from the field, and re-enabling focus in touch
                // mode lets a later tap focus it again.
                v.isFocusable = false
                v.isFocusableInTouchMode = true
                true
            }
        }
        return false
    }
}
