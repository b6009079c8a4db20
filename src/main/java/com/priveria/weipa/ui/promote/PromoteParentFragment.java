/*
 * Shows the current user's invite code and a QR code built from the share URL, with the user's
 * avatar drawn in the middle. onViewCreated fills the code text and starts QrCodeTask. That task
 * fetches the avatar and encodes the QR bitmap off the main thread, then puts the bitmap into
 * ivQRCode once the fragment is still attached.
 */
package com.priveria.weipa.ui.promote;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hj.chen.lao0713.R;
import com.priveria.framework.image.ImageLoader;
import com.priveria.weipa.base.BaseFragment;

import java.util.concurrent.ExecutionException;

public class PromoteParentFragment extends BaseFragment {
    @BindView(R.id.ivQRCode)
    ImageView ivQRCode;
    @BindView(R.id.tvQrInviteCode)
    TextView tvQrInviteCode;

    /**
     * The arguments bundle is empty; the fragment reads the user data from BaseFragment and not
     * from its arguments.
     */
    public static PromoteParentFragment newInstance() {
        Bundle args = new Bundle();
        PromoteParentFragment fragment = new PromoteParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadQrCode() {
        // The first parameter is the text to encode and the second is the avatar source used as
        // the logo.
        new QrCodeTask(getContext(), ivQRCode).execute(getShareUrl(), getUserInfo2().getAvatar());
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Runs after the views are bound, which the text view and the task's target both need.
        tvQrInviteCode.setText("我的邀请码:" + getUserInfo2().getCode());
        loadQrCode();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getViewRes() {
        return com.priveria.weipa.R.layout.fragment_promote_parent;
    }

    /**
     * Inner, non-static task, so onPostExecute can check the fragment's isAdded().
     */
    public class QrCodeTask extends AsyncTask<String, Integer, Bitmap> {
        private Context context;
        private ImageView imageView;

        public QrCodeTask(Context context, ImageView imageView) {
            this.context = context;
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // If reading the parameter fails, the QR code is encoded from this empty string.
            String str = "";

            Bitmap logo = null;
            try {
                str = params[0];
                // Blocks the background thread until the avatar is fetched, circle-cropped and
                // sized to 125 x 125 px; any failure is logged, and encoding goes on with a null
                // logo.
                logo = ImageLoader.with(context.getApplicationContext()).asBitmap()
                        .load(params[1])
                        .placeholder(com.priveria.weipa.R.drawable.icon_weipa)
                        .circleCrop()
                        .submit(125, 125)
                        .get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Opaque dark grey modules on a fully transparent background, so the QR code takes the
            // colour of whatever lies behind the ImageView.
            int foregroundColor = Color.argb(255, 55, 55, 67);
            int backgroundColor = Color.argb(0, 0, 0, 0);

            // Produces a 512 px square bitmap, with the logo bitmap passed in for the centre.
            return QRCodeEncoder.syncEncodeQRCode(str, 512, foregroundColor, backgroundColor, logo);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // The page may have been left meanwhile: no load is started for a destroyed activity.
            if (!isAdded()) {
                return;
            }

            // The memory cache is skipped, so a freshly built bitmap is not replaced by an older
            // cached one.
            ImageLoader.with(context)
                    .load(bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .into(imageView);
        }
    }
}
