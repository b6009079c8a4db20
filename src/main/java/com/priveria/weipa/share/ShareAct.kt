/*
 * Builds the invite/promotion screen. It fetches share data, shows the invite count and invite
 * code as coloured text, encodes the first share URL as a QR bitmap off the main thread, and pages
 * invite records into a list. initView creates the adapter and the click listener before getData
 * runs, because both network callbacks write into views and the adapter. getData sends the share
 * request and the invite-list request at the same time. The save button captures the on-screen
 * layout as a bitmap and writes it to storage only after the storage permission is granted.
 */
package com.priveria.weipa.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2 as JsonUtil
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.InviteListModel
import com.priveria.weipa.model.ShareLinkModel
import com.priveria.weipa.ui.promote.adapter.InviteRecordAdapter
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.utils.FileUtils
import com.priveria.weipa.utils.SpanBuilderUtils
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.Click
import kotlinx.android.synthetic.main.act_share.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareAct : BaseActivity() {

    /**
     * Set in initView before any request starts, so the invite-list callback only sees null if the
     * activity never initialised.
     */
    private var adapter: InviteRecordAdapter? = null

    override fun getViewRes(): Int {
        return R.layout.act_share
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitle(titleView, "分享推广")
        adapter = InviteRecordAdapter(activity, 200)
        recycler_view.adapter = adapter
        initListener()
        getData()
    }

    private fun initListener() {
        iv_save_img.Click {
            // The layout is captured when the button is tapped, so the saved image contains
            // whatever QR code and text are loaded at that moment.
            saveQrImage(ImageUtils.view2Bitmap(linearLayout4))
        }
    }

    private fun saveQrImage(drawingCache: Bitmap) {
        // The rationale callback always asks again, so the user is re-prompted instead of the
        // request ending silently.
        PermissionUtils.permission("STORAGE")
                .rationale { _, shouldRequest -> shouldRequest.again(true) }
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String>) {
                        // The file name is fixed, so each save overwrites the previous image.
                        val path = FileUtils.getSavePath() + "/shareUrl.png"
                        ImageUtils.save(drawingCache, path, Bitmap.CompressFormat.PNG)
                        // Asks the media scanner to index the new file so it shows up in the
                        // gallery.
                        activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(com.blankj.utilcode.util.FileUtils.getFileByPath(path))))
                        ToastUtils.showShort("保存成功")
                        UrlNavigator.reportEvent("save_account", "")
                    }

                    override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
                        ToastUtils.showShort("保存圖片權限被拒絕！")
                    }
                }).request()
    }

    private fun getData() {
        ApiClient.getInstance().getUserShare(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val json = result.data
                    val data = JsonUtil.parseObject(json, ShareLinkModel::class.java)

                    // setUI does nothing when parsing yields null, but the loading status is still
                    // marked complete.
                    setUI(data)
                    setStatusComplete()
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })

        // Runs without waiting for the share response, so the list and the header load
        // independently.
        getInviteRecordList()
    }

    private fun setUI(data: ShareLinkModel?) {
        if (data != null) {
            // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            SpanBuilderUtils.from(tv_invited_count).append("累计邀请").setForegroundColor(-0x1)
                    .append(data.count).setForegroundColor(ContextCompat.getColor(this, R.color.color_66_109_221))
                    .append("人").setForegroundColor(ContextCompat.getColor(this, R.color.color_66_109_221))
                    .apply()
            val share = data.share
            // Only the first share entry is used. When the list is null or empty, the copy button
            // gets no listener and no QR code is drawn.
            if (share != null && share.isNotEmpty()) {
                iv_copy_link.Click {
                    AppHelper.copyToClipboard(this, share[0].url)
                    ToastUtils.showShort("已复制到剪切板")
                }
                // lifecycleScope cancels this coroutine when the activity is destroyed, so the QR
                // image is not loaded into a view that is gone.
                lifecycleScope.launch {
                    val url = share[0].url
                    val image = createImage(url)
                    com.priveria.framework.image.ImageLoader.with(activity)
                            .load(image)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .skipMemoryCache(true)
                            .into(ivQRCode)
                }
            }
            SpanBuilderUtils.from(tvQrInviteCode).append("我的推广码  ").setForegroundColor(-0x1)
                    .append(data.code).setForegroundColor(ContextCompat.getColor(this, R.color.color_66_109_221))
                    .apply()
        }
    }

    /**
     * Encoding runs on the IO dispatcher to keep the main thread free. The result is a 512-pixel
     * QR bitmap.
     */
    private suspend fun createImage(url: String): Bitmap {
        return withContext(Dispatchers.IO) {
            QRCodeEncoder.syncEncodeQRCode(url, 512)
        }
    }

    private fun getInviteRecordList() {
        ApiClient.getInstance().getInviteList(currentPage, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val json = result.getDataStr("data")
                    // If parsing returns null, the callback exits before touching the adapter or
                    // currentPage.
                    val inviteList: List<InviteListModel.DataBean> = JsonUtil.parseList(json, InviteListModel.DataBean::class.java) ?: return
                    // Page 1 replaces the list, which clears stale rows on a refresh. Later pages
                    // append.
                    if (currentPage == 1) {
                        adapter?.replaceAll(inviteList)
                    } else {
                        adapter?.addAll(inviteList)
                        // nothing more to load: stay on the last page that had data
                        if (ObjectUtils.isEmpty(inviteList)) {
                            // For example, if page 3 comes back empty, currentPage drops to 2, so
                            // the next load asks for page 3 again.
                            currentPage--
                        }
                    }
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed, because the screen fetches all of its own data.
            val starter = Intent(context, ShareAct::class.java)
            context.startActivity(starter)
        }
    }
}
