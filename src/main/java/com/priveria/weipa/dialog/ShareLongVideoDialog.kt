/*
 * A bottom-sheet dialog for sharing a long video: it copies the video link to the clipboard, shows
 * whether the video can be saved locally, and lists invite links fetched from the server. The
 * factory packs the link, pay type, duration and download URL into the fragment arguments, which
 * lazy properties read back. onCreateView binds the views first, because the save state, click
 * handlers and share-link binding all write to those lateinit fields. The invite links arrive
 * later through an asynchronous callback.
 */
package com.priveria.weipa.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priveria.framework.utils.ClipboardHelper
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.model.ShareLinkModel
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.UserManager
import com.priveria.weipa.utils.singleClick

import androidx.core.content.ContextCompat

class ShareLongVideoDialog : BottomSheetDialogFragment() {

    private val keyArg: String? by lazy { arguments?.getString(ARG_KEY) }   // 视频链接
    private val payTypeArg: String? by lazy { arguments?.getString("payType") }
    /**
     * getInt returns 0 when the key is absent, so this is null only when arguments itself is null.
     */
    private val durationArg: Int? by lazy { arguments?.getInt("duration") }//视频时长
    private val downloadUrlArg: String? by lazy { arguments?.getString("downloadUrl") }//下载地址
    private var actionListener: ActionListener? = null

    private lateinit var ivCloseDialog: ImageView
    private lateinit var ivVideoLink: ImageView
    private lateinit var ivSaveToLocal: ImageView
    private lateinit var ivLink1: ImageView
    private lateinit var ivLink2: ImageView
    private lateinit var ivLink3: ImageView
    private lateinit var tvLink: TextView
    private lateinit var tvSaveToLocal: TextView
    private lateinit var tvSaveSubtitle: TextView
    private lateinit var shareText: TextView
    private lateinit var tvLink1: TextView
    private lateinit var tvLink2: TextView
    private lateinit var tvLink3: TextView

    /**
     * Holds views found by findCachedView, keyed by view id; it is emptied in onDestroyView.
     */
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_share_long_video, container, false)
        bindViews(view)
        updateSaveState()
        bindClickListeners()
        loadShareInfo()
        return view
    }

    /**
     * Leaves the layout's default save icon and text unless a branch below changes them. For
     * example, duration 120 with a download URL gets the enabled download icon. Duration 300 with
     * pay type "VIP" and a user whose is_vip is not "y" gets the disabled icon and the VIP
     * subtitle. A paid video with a download URL and duration over 180 keeps the defaults.
     */
    private fun updateSaveState() {
        // If newInstance got a null duration, the stored 0 passes the <= 180 test, so the result
        // then depends only on downloadUrlArg.
        val duration = durationArg!!
        if (duration <= 180 && downloadUrlArg != null) {
            ivSaveToLocal.setImageResource(R.drawable.ic_download_video)
            tvSaveToLocal.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_14_15_28))
        } else {
            if (payTypeArg.equals("VIP")) {
                if (!"y".equals(UserManager.getUserInfo()?.is_vip)) {
                    ivSaveToLocal.setImageResource(R.drawable.ic_download_unable)
                    tvSaveSubtitle.text = "需开通VIP会员"
                }
            } else if (payTypeArg.equals("付费")) {
                if (null == downloadUrlArg) {
                    ivSaveToLocal.setImageResource(R.drawable.ic_download_unable)
                    tvSaveSubtitle.text = "需解锁该视频"
                }
            }
        }
    }

    /**
     * Fetches the invite info asynchronously. On success, the payload is parsed into
     * ShareLinkModel and bound; otherwise the server message is shown as a toast.
     */
    private fun loadShareInfo() {
        ApiClient.getInstance().getUserShare(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val shareModel = JsonUtils2.parseObject(result.data, ShareLinkModel::class.java)
                    bindShareLinks(shareModel)
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    /**
     * A null model leaves the share text and link rows as the layout defines them.
     */
    private fun bindShareLinks(shareInfo: ShareLinkModel?) {
        val shareTitles = mutableListOf(tvLink1, tvLink2, tvLink3)
        val shareCopyIcons = mutableListOf(ivLink1, ivLink2, ivLink3)

        if (shareInfo != null) {
            shareText.text = "分享App给好友，每邀请1人，送${shareInfo.day}天VIP"

            val shareLinks = shareInfo.share
            // The entry at position i fills the i-th title and copy icon.
            shareLinks.forEachIndexed { index, shareModel ->
                shareTitles[index].text = shareModel.title

                // An entry without a URL still shows its title but gets no click handlers.
                val url = shareModel.url ?: return@forEachIndexed

                // The title and the icon both copy the same URL.
                shareTitles[index].singleClick { copyLink(url) }
                shareCopyIcons[index].singleClick { copyLink(url) }
            }
        }
    }

    /**
     * Each copy shows a toast, puts the URL on the clipboard and reports a "share" event, in that
     * order.
     */
    private fun copyLink(url: String?) {
        ToastUtils.showShort("已复制到剪切板")
        ClipboardHelper.copyText(url)
        UrlNavigator.reportEvent("share", "")
    }

    private fun bindViews(view: View) {
        ivCloseDialog = view.findViewById(R.id.iv_close_dialog)
        ivVideoLink = view.findViewById(R.id.iv_video_link)
        ivSaveToLocal = view.findViewById(R.id.iv_save_to_local)
        tvSaveToLocal = view.findViewById(R.id.tv_save_to_local)
        tvSaveSubtitle = view.findViewById(R.id.tv_save_subtitle)
        ivLink1 = view.findViewById(R.id.iv_link1)
        ivLink2 = view.findViewById(R.id.iv_link2)
        ivLink3 = view.findViewById(R.id.iv_link3)
        tvLink = view.findViewById(R.id.tv_link)
        tvLink1 = view.findViewById(R.id.tv_link1)
        tvLink2 = view.findViewById(R.id.tv_link2)
        tvLink3 = view.findViewById(R.id.tv_link3)
        shareText = view.findViewById(R.id.share_text)
    }

    private fun bindClickListeners() {
        ivCloseDialog.setOnClickListener {
            dismiss()
        }

        // The icon and the text next to it do the same thing: they copy the video link passed in
        // as keyArg.
        ivVideoLink.setOnClickListener {
            ToastUtils.showShort("已复制到剪切板")
            ClipboardHelper.copyText(keyArg)
            UrlNavigator.reportEvent("share", "")
        }

        tvLink.setOnClickListener {
            ToastUtils.showShort("已复制到剪切板")
            ClipboardHelper.copyText(keyArg)
            UrlNavigator.reportEvent("share", "")
        }

    }

    override fun onStart() {
        super.onStart()
    }

    fun setActionListener(listener: ActionListener) {
        this.actionListener = listener
    }

    interface ActionListener {
        fun onAction();
    }

    companion object {
        const val ARG_KEY = "key"

        /**
         * When duration is null, the "duration" key is left out of the bundle, so the dialog later
         * reads 0.
         */
        fun newInstance(
            videoLink: String?, payType: String, duration: Int?, downloadUrl: String?
        ): ShareLongVideoDialog {
            val args = Bundle().apply {
                putString(ARG_KEY, videoLink)
                putString("payType", payType)
                if (duration != null) {
                    putInt("duration", duration)
                }
                putString("downloadUrl", downloadUrl)
            }
            return ShareLongVideoDialog().apply {
                arguments = args

            }
        }
    }


    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view if there is one. Otherwise it looks the id up in the current view
     * and caches the result only when a view is found. It returns null when the fragment has no
     * view.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.apply {
            viewCache[id] = this
        }
    }

    /**
     * Clearing the cache here keeps views from a destroyed view hierarchy from being returned
     * after the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
