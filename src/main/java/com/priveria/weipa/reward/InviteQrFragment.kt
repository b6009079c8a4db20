/*
 * Shows the user's invite code and a QR code of the share link, with the user's avatar as its
 * logo. onViewCreated sets the code text and then starts QrEncodeTask. The task loads the avatar
 * and encodes the QR bitmap on a background thread, then hands the result to the image view on the
 * main thread.
 */
package com.priveria.weipa.reward

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.priveria.framework.image.ImageLoader
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseFragment
import java.util.concurrent.ExecutionException

class InviteQrFragment : BaseFragment() {

    companion object Factory {
        fun newInstance() = InviteQrFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun getViewRes(): Int = R.layout.frg_agent

    private fun loadQrCode() {
        // The two execute arguments arrive in doInBackground as params[0], the text to encode, and
        // params[1], the avatar source.
        QrEncodeTask(requireActivity(), requireView().findViewById(R.id.ivQRCode))
            .execute(
                shareUrl,
                userInfo2.avatar
            )
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        requireView().findViewById<TextView>(R.id.tvQrInviteCode).text =
            "我的邀请码:${userInfo2.code}"
        loadQrCode()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Encodes the invite link into a QR code in the background, with the user's avatar as logo.
    inner class QrEncodeTask(
        private val context: Context,
        private val imageView: ImageView,
    ) : AsyncTask<String, Int, Bitmap>() {
        override fun doInBackground(vararg params: String?): Bitmap {
            var binary = ""
            var logo: Bitmap? = null
            try {
                // The link is read before the avatar load, so if the load fails the link is still
                // encoded, with logo left null.
                binary = params[0].toString()
                logo =
                    ImageLoader.with(context.applicationContext).asBitmap().load(params[1])
                        .error(R.drawable.icon_weipa).centerCrop().submit(125, 125).get()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The code is drawn in dark modules on a transparent background at 512 pixels square,
            // and the 125-pixel logo is center-cropped to fit.
            val black = Color.argb(255, 55, 55, 67)
            val transparent = Color.argb(0, 0, 0, 0)
            return QRCodeEncoder.syncEncodeQRCode(binary, 512, black, transparent, logo)
        }

        override fun onPostExecute(bitmap: Bitmap) {
            super.onPostExecute(bitmap)
            // This runs on the main thread, and the bitmap is shown through the image loader
            // without using its memory cache.
            ImageLoader.with(context)
                .load(bitmap)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .into(imageView)
        }
    }
}
