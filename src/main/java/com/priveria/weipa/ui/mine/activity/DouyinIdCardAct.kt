/*
 * Shows a user identity card with a title, a website line, the user's nickname and code, and a QR
 * code built off the main thread with the user's avatar as its center image. initView fills the
 * title, wires the save button and then binds the user data, which starts QrCodeTask. The task
 * loads the avatar, encodes the QR bitmap and shows it if the activity is still alive. Saving
 * captures the whole card container as a bitmap, asks for storage permission, writes a PNG,
 * triggers a media scan and reports the action to the server.
 */
package com.priveria.weipa.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.priveria.framework.image.ImageLoader
import com.priveria.framework.net.Result
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.utils.FileUtils
import com.priveria.weipa.utils.ViewUtils

import java.util.concurrent.ExecutionException

/**
 *<pre>
 *desc   : 抖音社区ID用户名片界面
</pre> *
 */
class DouyinIdCardAct : BaseActivity() {
    /**
     * The last generated QR bitmap, set by QrCodeTask.onPostExecute even when the activity is
     * already destroyed; the saved card is taken from the layout, not from this field.
     */
    var qrBitmap: Bitmap? = null
    private var userInfo: UserInfo2? = null

    /**
     * 获取内容id
     */
    override fun getViewRes(): Int {
        return R.layout.act_douyin_id_card
    }

    /**
     * 初始化控件
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleAndWebsite()
        initListener()
        bindUserInfo()
    }

    /**
     * 绑定用户数据
     */
    private fun bindUserInfo() {
        userInfo = userInfo2
        // The QR content is the first task parameter and the avatar source is the second; a null
        // userInfo passes two nulls.
        QrCodeTask(activity, findViewById<ImageView>(R.id.ivQRCode)).execute(
            userInfo?.getAccount_qrcode_content(),
            userInfo?.getAvatar()
        )
        findViewById<TextView>(R.id.tvUserName).setText(userInfo?.getNick())
        findViewById<TextView>(R.id.tvMyCode).setText(userInfo2.getCode())
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        // Captures the entire rootContainer, so the saved image holds the card as displayed, with
        // the QR code included only once it has loaded.
        ViewUtils.clickWithTrigger(findViewById<TextView>(R.id.tv_save_id_card)) {
            saveQrImage(
                ImageUtils.view2Bitmap(
                    findViewById<ConstraintLayout>(
                        R.id.rootContainer
                    )
                )
            )
        }
    }


    /**
     * 以头像为中心图生成二维码并显示
     */
    inner class QrCodeTask(
        private val context: Context,
        private val imageView: ImageView,
    ) :
        AsyncTask<String?, Int?, Bitmap?>() {
        override fun doInBackground(vararg params: String?): Bitmap? {
            var bitmap: Bitmap? = null
            var content = ""
            try {
                // Read before the avatar load, so a failed load still leaves content to encode; a
                // null parameter becomes the text "null".
                content = params.get(0).toString()
                // Blocks this background thread until the avatar is decoded at 125 by 125 pixels;
                // on any failure bitmap stays null and is passed to the encoder as is.
                bitmap = ImageLoader.with(context.getApplicationContext())
                    .asBitmap()
                    .load(params.get(1))
                    .placeholder(R.drawable.icon_weipa)
                    .centerCrop()
                    .submit(125, 125)
                    .get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Encodes a 512-pixel QR code using fully opaque white and fully transparent as its
            // two colors, with the avatar as its center image.
            return cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(
                content,
                512,
                Color.argb(0xFF, 0xFF, 0xFF, 0xFF),
                Color.argb(0x00, 0x00, 0x00, 0x00),
                bitmap
            )
        }

        override fun onPostExecute(s: Bitmap?) {
            super.onPostExecute(s)
            qrBitmap = s
            // The page may have been left meanwhile: no load is started for a destroyed activity.
            if (isDestroyed) return
            // Caching is off in both memory and disk, so the freshly generated bitmap is shown
            // rather than an earlier one.
            ImageLoader.with(context).load(s).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(imageView)
        }
    }

    /**
     * 保存二维码
     */
    fun saveQrImage(bitmap: Bitmap?) {
        // The rationale step always asks again; onDenied handles both plain and permanent denial.
        PermissionUtils.permission("STORAGE")
            .rationale { _, shouldRequest -> shouldRequest.again(true) }
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    // The file name is fixed, so each save overwrites the previous card.
                    val imagePath = FileUtils.getSaveDir() + "/cardIdCode.png"
                    ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG)
                    // Asks the media scanner to index the new file so it appears in gallery apps.
                    activity.sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(com.priveria.weipa.utils.FileUtils.getFileByPath(imagePath)))
                    )
                    ToastUtils.showShort("保存路徑：" + imagePath)
                    reportAction("save_account", "")
                }

                override fun onDenied(
                    permissionsDeniedForever: List<String>,
                    permissionsDenied: List<String>,
                ) {
                    ToastUtils.showLong("保存圖片權限被拒絕！")
                }
            })
            .request()
    }

    /**
     * 上报埋点
     */
    private fun reportAction(event: String, event_data: String) {
        // Fire-and-forget: the success callback does nothing.
        ApiClient.getInstance().reportAction(event, event_data, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
            }
        })
    }

    /**
     * 初始化标题、官网
     */
    private fun initTitleAndWebsite() {
        val titleView: TitleView = findViewById<TitleView>(R.id.titleView)
        initTitle(titleView, "星澜乐园身份卡")
        // Drops any query string from the share URL, e.g. "a/b?c=1" becomes "a/b"; a URL without
        // "?" is shown whole.
        findViewById<TextView>(R.id.tvWebsiteAddress).setText(
            "官网:" + getShareUrl().substringBefore("?")
        )
    }

    companion object {
        /**
         * 跳转到抖音ID用户名片界面
         *
         * @param context 上下文
         */
        @JvmStatic
        fun start(context: Context) {
            // Carries no extras; the card reads its user data from userInfo2 once the view is
            // initialised.
            val starter = Intent(context, DouyinIdCardAct::class.java)
            context.startActivity(starter)
        }

    }


}
