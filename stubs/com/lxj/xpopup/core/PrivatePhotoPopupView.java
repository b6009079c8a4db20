/* Stand-in for the app's XPopup fork (not served): full-screen pager over a private photo group, with like,
   share, buy and close actions. Paging past the free photos of a group that is neither all free nor bought
   asks for the purchase (once, until showDialog is set again). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.PhotosInfoModel;
import com.lxj.xpopup.interfaces.OnPrivatePhotoListener;
import com.lxj.xpopup.interfaces.PrivatePhotoImageLoader;

public class PrivatePhotoPopupView extends BasePopupView {
    private final PhotosInfoModel photosInfoModel;
    private final OnPrivatePhotoListener listener;
    private PrivatePhotoImageLoader imageLoader;
    private final ViewPager pager;
    private final ProgressBar loading;
    private final TextView likeView;
    private final PagerAdapter photoViewAdapter;
    private boolean showDialog = true;
    private boolean bought;
    private int viewPagerIndex;

    public PrivatePhotoPopupView(Context context, PhotosInfoModel data, OnPrivatePhotoListener listener, int position) {
        super(context);
        this.photosInfoModel = data;
        this.listener = listener;
        this.viewPagerIndex = position;
        setBackgroundColor(Color.BLACK);

        photoViewAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return photosInfoModel.getImages() == null ? 0 : photosInfoModel.getImages().size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(image);
                if (imageLoader != null) {
                    imageLoader.loadImage(position, position, photosInfoModel.getImages().get(position), image);
                }
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        };
        pager = new ViewPager(context);
        pager.setAdapter(photoViewAdapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewPagerIndex = position;
                if (photosInfoModel.getIs_free_all() != 1 && !bought
                        && position >= photosInfoModel.getFree_count() && showDialog) {
                    showDialog = false;
                    listener.onBuyClick(PrivatePhotoPopupView.this);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView close = button("\u2715");
        close.setOnClickListener(v -> {
            listener.onCloseClick();
            dismiss();
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        likeView = button("\u2661");
        likeView.setOnClickListener(v -> listener.onLikeClick(this));
        TextView share = button("\u21AA");
        share.setOnClickListener(v -> listener.onShareClick(this));
        TextView buy = button("\u00A4");
        buy.setOnClickListener(v -> listener.onBuyClick(this));
        bar.addView(likeView);
        bar.addView(share);
        bar.addView(buy);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(22);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @Override
    protected void placeWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate() {
        if (viewPagerIndex > 0) {
            pager.setCurrentItem(viewPagerIndex, false);
        }
    }

    @Override
    protected void onDismiss() {
        listener.onDisMiss();
    }

    public PhotosInfoModel getPhotosInfoModel() {
        return photosInfoModel;
    }

    public PagerAdapter getPhotoViewAdapter() {
        return photoViewAdapter;
    }

    public void setImageLoader(PrivatePhotoImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        photoViewAdapter.notifyDataSetChanged();
    }

    public void showLoading(boolean show) {
        loading.setVisibility(show ? VISIBLE : GONE);
    }

    /** 1 liked, else not. */
    public void setLike(int isLike) {
        likeView.setText(isLike == 1 ? "\u2665" : "\u2661");
    }

    public void setBought(boolean bought) {
        this.bought = bought;
    }

    public boolean getShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public int getViewPagerIndex() {
        return viewPagerIndex;
    }

    public void setViewPagerIndex(int index) {
        viewPagerIndex = index;
        if (index >= 0) {
            pager.setCurrentItem(index);
        }
    }
}
