/*
 * Shows a centered, dimmed card dialog with the nickname, code, website address and a QR code
 * taken from WeipaUtils.getUserInfo() and the stored app config, and lets the user save the card
 * as a PNG. initViews binds the views with ButterKnife first and then fills them. It also starts a
 * QrCodeTask, which builds the QR bitmap on a worker thread and shows it only if the dialog is
 * still added. A tap on the save view renders the root container to a bitmap, requests storage
 * permission, writes the file, has the media scanner index it and reports a save event.
 * onDestroyView unbinds, so view fields are null after it.
 */
package com.priveria.weipa.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hj.chen.lao0713.R;
import com.priveria.framework.base.BaseDialogFragment;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.framework.image.ImageLoader;
import com.priveria.framework.net.Result;
import com.priveria.weipa.api.ApiClient;
import com.priveria.weipa.api.CacheLoadingCallback;
import com.priveria.weipa.model.AuthLoginDeviceModel;
import com.priveria.weipa.model.UserInfo2;
import com.priveria.weipa.utils.FileUtils;
import com.priveria.weipa.utils.WeipaUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class IDCardDialogFragment extends BaseDialogFragment {
	/**
	 * Both flags are overwritten in initArguments with Bundle.getBoolean, which returns false for
	 * an absent key, so these true values last only until then.
	 */
	private boolean cancelAble = true;
	private boolean cancelAbleOutSide = true;
	private CharSequence message;
	@BindView(R.id.ivAvatar)
	ImageView ivAvatar;
	@BindView(R.id.tvUserName)
	TextView tvUserName;
	@BindView(R.id.ivQRCode)
	ImageView ivQRCode;
	@BindView(R.id.rootContainer)
	LinearLayout rootContainer;
	@BindView(R.id.tvWebsiteAddress)
	TextView tvWebsiteAddress;
	@BindView(R.id.tvMyCode)
	TextView tvMyCode;
	Unbinder unbinder;
	/**
	 * Holds the latest QR bitmap from QrCodeTask; it is assigned even when the dialog has already
	 * been removed.
	 */
	Bitmap qrBitmap;
	ActionListener listener;
	private UserInfo2 userInfo;

	/**
	 * Stores both cancel flags as true under the exact keys that initArguments reads back.
	 */
	public static IDCardDialogFragment newInstance() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("isCancelAble", true);
		bundle.putBoolean("isCancelAbleOutSide", true);
		IDCardDialogFragment dialog = new IDCardDialogFragment();
		dialog.setArguments(bundle);
		return dialog;
	}

	/**
	 * Shows the dialog only for a FragmentActivity, tagged with the simple class name; for any
	 * other Activity nothing is shown and no error is raised.
	 */
	public void show(Activity activity) {
		if (activity instanceof FragmentActivity) {
			show(((FragmentActivity) activity).getSupportFragmentManager(), getClass().getSimpleName());
		}
	}

	@Override
	public int getGravity() {
		return Gravity.CENTER;
	}

	@Override
	public float getDimAmount() {
		return 0.3f;
	}

	@Override
	protected boolean isDialogCancelable() {
		return cancelAble;
	}

	@Override
	protected boolean isCanceledOnTouchOutside() {
		return cancelAbleOutSide;
	}

	@Override
	protected void initArguments(Bundle arguments) {
		super.initArguments(arguments);
		message = arguments.getCharSequence("message");
		cancelAble = arguments.getBoolean("isCancelAble");
		cancelAbleOutSide = arguments.getBoolean("isCancelAbleOutSide");
	}

	@Override
	protected void initViews(View view) {
		// Must run first: every bound view field is null until ButterKnife sets it, and the
		// Unbinder is kept for onDestroyView.
		unbinder = ButterKnife.bind(this, view);
		loadUserInfo();
		tvUserName.setText(userInfo.getNick());
		QrCodeTask qrCodeTask = new QrCodeTask(getActivity(), ivQRCode);
		// params[0] is the QR payload and params[1] the avatar source; doInBackground reads them
		// in that order.
		qrCodeTask.execute(userInfo.getAccount_qrcode_content(), userInfo.getAvatar());
		AuthLoginDeviceModel userInfo;
		// This local shadows the userInfo field, so from here userInfo means the app config stored
		// under the key app_info, not the user.
		userInfo = KeyValueStore.getInstance().getObject("app_info", AuthLoginDeviceModel.class);
		AuthLoginDeviceModel.ConfigBean.SysBean sys = userInfo.getConfig().getSys();
		String share_url = sys.getShare_url();
		// 只显示地址中 "?" 之前的部分
		int queryIndex = share_url.indexOf("?");
		// For example, a share_url of a/b?x=1 is shown as a/b after the prefix, and one with no ?
		// is shown whole.
		tvWebsiteAddress.setText("官网:" + (queryIndex >= 0 ? share_url.substring(0, queryIndex) : share_url));
		tvMyCode.setText(WeipaUtils.getUserInfo().getCode());
	}

	private void loadUserInfo() {
		userInfo = WeipaUtils.getUserInfo();
	}

	@Override
	protected int getViewRes() {
		return com.priveria.weipa.R.layout.dialog_fragment_id_card;
	}

	public void setDismissListener(DismissListener dismissListener) {
		// Stores the listener in the callback field inherited from BaseDialogFragment.
		this.callback = dismissListener;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound views and the click listener; the binding throws if it is unbound a
		// second time.
		unbinder.unbind();
	}

	@OnClick(R.id.tv_save_id_card)
	public void onViewClicked() {
		// Renders the container as it is drawn at the moment of the tap, so the QR image is
		// captured in whatever state it has then.
		Bitmap bitmap = ImageUtils.view2Bitmap(rootContainer);
		saveBitmap(bitmap);
	}

	public void saveBitmap(Bitmap bitmap) {
		// Requests the STORAGE group; the rationale handler simply asks again without showing any
		// explanation.
		PermissionUtils.permission("STORAGE")
				.rationale(new PermissionUtils.OnRationaleListener() {
					@Override
					public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
						shouldRequest.again(true);
					}
				})
				.callback(new PermissionUtils.FullCallback() {
					@Override
					public void onGranted(List<String> permissionsGranted) {
						// Fixed file name, so every save targets the same path under
						// FileUtils.getSavePath().
						String absPath = FileUtils.getSavePath() + "/cardIdCode.png";
						ImageUtils.save(bitmap, absPath, Bitmap.CompressFormat.PNG);
						// Asks the media scanner to index the new file so that gallery apps can
						// list it.
						getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(com.blankj.utilcode.util.FileUtils.getFileByPath(absPath))));
						ToastUtils.showLong("保存路徑：" + absPath);
						reportEvent("save_account", "");
					}

					@Override
					public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
						ToastUtils.showShort("保存圖片權限被拒絕！");
					}
				})
				.request();
	}

	/**
	 * Sends the event without acting on the reply: onSuccess is empty, and other outcomes are left
	 * to CacheLoadingCallback.
	 */
	private void reportEvent(String event, String event_data) {
		ApiClient.getInstance().reportAction(event, event_data, new CacheLoadingCallback() {
			@Override
			protected void onSuccess(Result result) {

			}
		});
	}

	// 生成带头像 logo 的二维码并显示
	public class QrCodeTask extends AsyncTask<String, Integer, Bitmap> {
		/**
		 * Source of the application context for the background image load, and the context for the
		 * later load into the view.
		 */
		private Context context;
		private ImageView imageView;

		public QrCodeTask(Context context, ImageView imageView) {
			this.context = context;
			this.imageView = imageView;
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			Bitmap logo = null;
			String url = "";
			try {
				url = params[0];
				logo = ImageLoader.with(context.getApplicationContext())
						.asBitmap()
						.load(params[1])
						.error(com.priveria.weipa.R.drawable.icon_weipa)
						.centerCrop()
						.submit(125, 125).get();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			int code_black_color = Color.argb(255, 0, 0, 0);
			// Alpha 0, so the space between the modules is transparent, not white.
			int code_white_color = Color.argb(0, 0, 0, 0);
			return QRCodeEncoder.syncEncodeQRCode(url,
					512,
					code_black_color,
					code_white_color,
					logo);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			super.onPostExecute(bitmap);
			qrBitmap = bitmap;
			// The dialog may have been left meanwhile: no load is started for a destroyed activity.
			if (!isAdded()) {
				return;
			}
			ImageLoader.with(context)
					.load(bitmap)
					.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
					.skipMemoryCache(true)
					.into(imageView);
		}

	}

	/**
	 * 保存scrollview截图到图片中
	 */
	public Bitmap captureScrollView(NestedScrollView scrollView, String picpath) {
		// Height is the sum of the child heights, raised to the scroll view's own height if that
		// is larger; children of 300 and 900 in an 800 high view give 1200, and in a 1500 high
		// view give 1500.
		int h = 0;
		Bitmap bitmap = null;
		// 获取scrollview实际高度
		for (int i = 0; i < scrollView.getChildCount(); i++) {
			h = h + scrollView.getChildAt(i).getHeight();
		}
		// 创建对应大小的bitmap
		bitmap = Bitmap.createBitmap(scrollView.getWidth(), h > scrollView.getHeight() ? h : scrollView.getHeight(), Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		//绘制背景
		Drawable drawable = ContextCompat.getDrawable(getActivity(), com.priveria.weipa.R.drawable.bg_id_card);
		drawable.setBounds(0, 0, scrollView.getWidth(), h > scrollView.getHeight() ? h : scrollView.getHeight());
		drawable.draw(canvas);
		scrollView.draw(canvas);
		// If the file cannot be opened nothing is written, but the bitmap is still returned; write
		// errors are caught and ignored.
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(picpath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		if (fos != null) {
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
			} catch (IOException e) {
			}
		}
		return bitmap;
	}

	public void setActionListener(ActionListener listener) {
		this.listener = listener;
	}

	public interface ActionListener {
		void onConfirm();

		void onCancel();
	}
}
