/*
 * Static helpers that load remote URLs, local path strings, drawable resources, bitmaps and files
 * into an ImageView through the app's Glide wrapper, each with its own mix of crop, circle or
 * rounded-corner transforms and cache settings. Each loader first drops the request if its context
 * is null or belongs to a finishing or destroyed Activity. Strings starting with "http" are
 * wrapped by buildGlideUrl so the request carries a referer header read from the stored app
 * config. Placeholder and error images come from buildRequest, using the static drawable fields.
 * Two per-user methods overwrite defaultHeader, and later circle loads then use that drawable.
 */
package com.priveria.weipa.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.framework.image.GlideRequestBuilder;
import com.priveria.framework.image.ImageLoader;
import com.priveria.weipa.R;
import com.priveria.weipa.model.AuthLoginDeviceModel;
import com.priveria.weipa.utils.IconManager;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ImageLoadUtils {
    /**
     * Placeholder shown while a load runs, for most loaders; resPlaceholder and errorPlaceholder
     * currently name the same drawable.
     */
    private static int defaultPlaceholder = R.drawable.icon_img_placeholder;
    private static int resPlaceholder = R.drawable.icon_img_placeholder;
    private static int errorPlaceholder = R.drawable.icon_img_placeholder;
    /**
     * Not final: loadResCircleForUser and loadCircleImageForUser replace it with a per-user
     * avatar, so the placeholder used by loadResCircle, loadCircleImage and loadFile depends on
     * which of those two ran last.
     */
    private static int defaultHeader = R.drawable.default_header;
    /**
     * Public and mutable; loadRoundedBanner reads it for both its placeholder and its error image.
     */
    public static int defaultBanner = R.drawable.icon_default_banner;

    // Referer header for remote images, taken from the stored app config when present.
    private static String getReferer() {
        // Fallback returned when any link of app_info, config, sys or the referer value itself is
        // missing.
        String getRequest_referer = "http://www.qq.com";
        // Read from the key-value store on every call, so each http load through buildGlideUrl
        // does a fresh lookup and picks up a changed config without a restart.
        AuthLoginDeviceModel app_info = KeyValueStore.getInstance().getObject("app_info", AuthLoginDeviceModel.class);
        if (app_info == null) {
            return getRequest_referer;
        }
        AuthLoginDeviceModel.ConfigBean config = app_info.getConfig();
        if (config == null) {
            return getRequest_referer;
        }
        AuthLoginDeviceModel.ConfigBean.SysBean sysBean = config.getSys();
        if (sysBean == null) {
            return getRequest_referer;
        }

        LogUtils.d("getRequest_referer = " + sysBean.getRequest_referer());

        // An empty string counts as missing; for example, a stored referer of "" yields the
        // fallback, not an empty header.
        return TextUtils.isEmpty(sysBean.getRequest_referer()) ? getRequest_referer : sysBean.getRequest_referer();
    }

    /**
     * Wraps a URL in a GlideUrl whose headers carry the referer. Callers here only pass strings
     * that start with "http", so the request reaches the server with that header attached.
     */
    private static GlideUrl buildGlideUrl(String url) {
        LogUtils.d("getGlideUrl = " + url);
        // Guards the GlideUrl constructor against an empty string by substituting a fixed
        // non-empty value.
        String urlStr = TextUtils.isEmpty(url) ? "aa" : url;
        return new GlideUrl(urlStr, new LazyHeaders.Builder()
                .addHeader("referer", getReferer())
                .build());
    }

    /**
     * Loads a URL or local path with the caller's transforms run in the order given. Glide's
     * MultiTransformation rejects an empty list, so at least one transform must be passed.
     * imageView must be non-null, since its context builds the placeholder requests.
     */
    public static void loadImageWithTransforms(Context context, String url, ImageView imageView, Transformation... transforms) {
        if (isContextDestroyed(context))
            return;
        // Null and empty both become "", so the startsWith check below cannot throw on null.
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(transforms);
        // "http" also matches "https", so both go through buildGlideUrl with the referer; any
        // other string, including "", is handed to Glide unchanged.
        ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new CenterCrop()))
                .error(buildRequest(imageView.getContext(), defaultPlaceholder, new CenterCrop()))
                .transform(transformation)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Resource version of loadImageWithTransforms; it uses resPlaceholder and keeps Glide's
     * default animation, since dontAnimate is not called.
     */
    public static void loadResWithTransforms(Context context, @DrawableRes int resId, ImageView imageView, Transformation... transforms) {
        if (isContextDestroyed(context))
            return;
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(transforms);
        ImageLoader.with(context)
                .load(resId)
                .thumbnail(buildRequest(imageView.getContext(), resPlaceholder, new CenterCrop()))
                .error(buildRequest(imageView.getContext(), resPlaceholder, new CenterCrop()))
                .transform(transformation)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Plain load with no transform on the main image; only the placeholder and error drawables are
     * center-cropped.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .thumbnail(buildRequest(imageView.getContext(), resPlaceholder, new CenterCrop()))
                .error(buildRequest(imageView.getContext(), resPlaceholder, new CenterCrop()))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * The resource is center-cropped. The placeholders ask for FitCenter, but buildRequest puts
     * CenterCrop before it, so they are cropped first and then fitted.
     */
    public static void loadResCropped(Context context, @DrawableRes int resId, ImageView imageView) {
        if (isContextDestroyed(context))
            return;
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop());
        ImageLoader.with(context)
                .load(resId)
                .apply(new RequestOptions().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new FitCenter()))
                .error(buildRequest(imageView.getContext(), defaultPlaceholder, new FitCenter()))
                .transform(transformation)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * The main image is fitted inside the view (FitCenter) while placeholders are center-cropped;
     * the two can differ in shape.
     */
    public static void loadImageCropped(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation transformation = new MultiTransformation(new FitCenter());
        ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new CenterCrop()))
                .error(buildRequest(imageView.getContext(), defaultPlaceholder, new CenterCrop()))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(imageView);
    }

    /**
     * Center-crops the main image. Unlike most siblings it does not call skipMemoryCache, so
     * Glide's default memory caching applies.
     */
    public static void loadImageRounded(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop());
        ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new CenterCrop()))
                .error(buildRequest(imageView.getContext(), defaultPlaceholder, new CenterCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(imageView);
    }

    /**
     * FitCenter on the main image and on the placeholders (after buildRequest's own CenterCrop);
     * memory cache left at its default.
     */
    public static void loadImageCenterCrop(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation transformation = new MultiTransformation(new FitCenter());
        ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new FitCenter()))
                .error(buildRequest(imageView.getContext(), defaultPlaceholder, new FitCenter()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(imageView);
    }

    /**
     * cacheAble picks between normal caching and a forced reload. The transformation built below
     * is not attached to the request, so the image keeps Glide's default scaling.
     */
    public static void loadImageWithCache(Context context, String url, ImageView imageView, boolean cacheAble) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop());
        GlideRequestBuilder<Drawable> builder = ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new CenterCrop()))
                .error(buildRequest(imageView.getContext(), defaultPlaceholder, new CenterCrop()));
        if (cacheAble) {
            // Cached path: full disk caching and default memory caching, so repeated calls with
            // the same URL reuse earlier results.
            builder.diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } else {
            // A fresh signature on every call forces the image to be reloaded.
            String updateTime = String.valueOf(System.currentTimeMillis());
            builder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .signature(new ObjectKey(updateTime))
                    .into(imageView);
        }
    }

    /**
     * Applies CenterInside to the main image and placeholders; the image is scaled down to fit and
     * never cropped or clipped to a circle here.
     */
    public static void loadImageWithCircleCrop(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation transformation = new MultiTransformation(new CenterInside());
        ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new CenterInside()))
                .error(buildRequest(imageView.getContext(), defaultPlaceholder, new CenterInside()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .transform(transformation)
                .into(imageView);
    }

    /**
     * Loads an in-memory Bitmap through the same pipeline, center-cropped. The disk strategy is
     * set, but the source is the bitmap already held by the caller.
     */
    public static void loadBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        if (isContextDestroyed(context))
            return;
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop());
        ImageLoader.with(context)
                .load(bitmap)
                .apply(new RequestOptions().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new CenterCrop()))
                .error(buildRequest(imageView.getContext(), defaultPlaceholder, new CenterCrop()))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(imageView);
    }

    /**
     * Shows a drawable as a circle; small ids are first mapped to bundled avatars. Unlike the
     * other circle loaders it keeps the memory cache on.
     */
    public static void loadResCircle(Context context, int resId, ImageView imageView) {
        if (isContextDestroyed(context))
            return;
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new CircleCrop());
        int res = resId;
        // Values 1..100 are indexes into the bundled avatar icons.
        if (resId > 0 && resId < 101) {
            // The list is zero-based, so resId 3 loads get(2). Ids of 0 or less, or above 100, are
            // loaded as given; the list must hold at least resId entries or get throws.
            res = IconManager.Companion.getInstance().getAvatarIconRes().get(resId - 1);
        }
        ImageLoader.with(context)
                .load(res)
                .apply(new RequestOptions().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultHeader, new CropCircleTransformation()))
                .error(buildRequest(imageView.getContext(), defaultHeader, new CropCircleTransformation()))
                .circleCrop()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Accepts an http(s) URL, a numeric avatar index as text, or another local string, and shows
     * it as a circle with defaultHeader as the fallback.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        Log.d("loadCircleImg", "url = " + url);
        // 0 means "no bundled avatar"; it stays 0 for URLs and empty input.
        Integer avatarRes = 0;
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            // Text such as "5" maps to get(4). Non-numeric text, "0" (index -1) or a number past
            // the list end throws, and the catch falls back to 0 so the string itself is loaded.
            try {
                avatarRes = IconManager.Companion.getInstance().getAvatarIconRes()
                        .get(Integer.valueOf(url) - 1);
            } catch (Exception ex) {
                avatarRes = 0;
            }
        }
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new CircleCrop());
        // avatarRes is an Integer compared with an int literal, so it is unboxed and compared by
        // value, not by reference.
        GlideRequestBuilder<Drawable> builder = (avatarRes == 0)
                ? ImageLoader.with(context).load(url.startsWith("http") ? buildGlideUrl(url) : url)
                : ImageLoader.with(context).load(avatarRes);
        builder.apply(new RequestOptions().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultHeader, new CropCircleTransformation()))
                .error(buildRequest(imageView.getContext(), defaultHeader, new CropCircleTransformation()))
                .circleCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Loads resId as a circle, with placeholder and error set to the avatar IconManager picks for
     * uid.
     */
    public static void loadResCircleForUser(Context context, int resId, ImageView imageView, String uid) {
        if (isContextDestroyed(context))
            return;
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new CircleCrop());
        // Writes the shared static, so the per-user avatar remains the fallback for later
        // loadResCircle, loadCircleImage and loadFile calls until another per-user call replaces
        // it.
        defaultHeader = IconManager.Companion.getInstance().getAvatarIcon(uid);
        ImageLoader.with(context)
                .load(resId)
                .apply(new RequestOptions().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultHeader, new CropCircleTransformation()))
                .error(buildRequest(imageView.getContext(), defaultHeader, new CropCircleTransformation()))
                .circleCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * URL form of loadResCircleForUser. It also overwrites defaultHeader, with the same lasting
     * effect on later circle loads.
     */
    public static void loadCircleImageForUser(Context context, String url, ImageView imageView, String uid) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new CircleCrop());
        defaultHeader = IconManager.Companion.getInstance().getAvatarIcon(uid);
        ImageLoader.with(context).load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultHeader, new CropCircleTransformation()))
                .error(buildRequest(imageView.getContext(), defaultHeader, new CropCircleTransformation()))
                .circleCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Loads a local File cropped to a circle, using the current defaultHeader as placeholder and
     * error image.
     */
    public static void loadFile(Context context, File file, ImageView imageView) {
        if (isContextDestroyed(context))
            return;
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new CircleCrop());
        ImageLoader.with(context)
                .load(file)
                .apply(new RequestOptions().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultHeader, new CropCircleTransformation()))
                .error(buildRequest(imageView.getContext(), defaultHeader, new CropCircleTransformation()))
                .circleCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Rounded corners with a fixed 5dp radius, passed to loadRoundedWithRadius. For example, at a
     * density of 3.0, dp2px gives 15 px.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context))
            return;
        // Converted to pixels first, because RoundedCornersTransformation takes its radius in
        // pixels.
        int round = ConvertUtils.dp2px(5.0f);
        loadRoundedWithRadius(context, url, imageView, round);
    }

    /**
     * Resource counterpart of loadRoundedImage: 5dp converted to px, then
     * loadRoundedResWithRadius.
     */
    public static void loadRoundedRes(Context context, @DrawableRes int resId, ImageView imageView) {
        if (isContextDestroyed(context))
            return;
        int round = ConvertUtils.dp2px(5.0f);
        loadRoundedResWithRadius(context, resId, imageView, round);
    }

    /**
     * Like loadRoundedWithRadius but with caller-chosen placeholder and error drawables. round is
     * in pixels; the 0 passed with it is the corner margin.
     */
    public static void loadRoundedWithPlaceholders(Context context, String url, int placeholder_image, int default_error_image, ImageView imageView, int round) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(round, 0));
        // The main request is bound to the application context, not the Activity, while the
        // placeholders still use the view's context.
        ImageLoader.with(context.getApplicationContext())
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().centerCrop().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), placeholder_image, new RoundedCornersTransformation(round, 0)))
                .error(buildRequest(imageView.getContext(), default_error_image, new RoundedCornersTransformation(round, 0)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Resource load with a caller radius; defaultPlaceholder shows while loading and
     * errorPlaceholder on failure, with default memory caching.
     */
    public static void loadRoundedResWithRadius(Context context, int resId, ImageView imageView, int round) {
        if (isContextDestroyed(context))
            return;
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(round, 0));
        ImageLoader.with(context)
                .load(resId)
                .apply(new RequestOptions().centerCrop().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new RoundedCornersTransformation(round, 0)))
                .error(buildRequest(imageView.getContext(), errorPlaceholder, new RoundedCornersTransformation(round, 0)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * URL load center-cropped, then all four corners rounded by round pixels; the memory cache is
     * skipped.
     */
    public static void loadRoundedWithRadius(Context context, String url, ImageView imageView, int round) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(round, 0));
        ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().centerCrop().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new RoundedCornersTransformation(round, 0)))
                .error(buildRequest(imageView.getContext(), errorPlaceholder, new RoundedCornersTransformation(round, 0)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * FitCenter runs before rounding, so the corners are cut on the fitted image, which may be
     * smaller than the view.
     */
    public static void loadRoundedCrop(Context context, String url, ImageView imageView, int round) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation transformation = new MultiTransformation(new FitCenter(), new RoundedCornersTransformation(round, 0));
        ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().centerCrop().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new RoundedCornersTransformation(round, 0)))
                .error(buildRequest(imageView.getContext(), errorPlaceholder, new RoundedCornersTransformation(round, 0)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Rounded load with a 6dp radius that never reuses a cached result for the URL.
     */
    public static void loadRoundedWithTimestamp(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        int round = ConvertUtils.dp2px(6.0f);
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(round, 0));
        ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().centerCrop().transform(transformation))
                .signature(new ObjectKey(System.currentTimeMillis()))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new RoundedCornersTransformation(round, 0)))
                .error(buildRequest(imageView.getContext(), errorPlaceholder, new RoundedCornersTransformation(round, 0)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * FitCenter plus 6dp rounded corners, as in loadRoundedCrop but with a fixed radius and
     * default memory caching.
     */
    public static void loadRoundedCenterCrop(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context))
            return;
        int round = ConvertUtils.dp2px(6.0f);
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation transformation = new MultiTransformation(new FitCenter(), new RoundedCornersTransformation(round, 0));
        ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().fitCenter().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new RoundedCornersTransformation(round, 0)))
                .error(buildRequest(imageView.getContext(), errorPlaceholder, new RoundedCornersTransformation(round, 0)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Only the main image's left corners are rounded; the placeholder and error images built below
     * round all four corners.
     */
    public static void loadRoundedLeft(Context context, String url, ImageView imageView, int round) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(round, 0, RoundedCornersTransformation.CornerType.LEFT));
        ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().centerCrop().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new RoundedCornersTransformation(round, 0)))
                .error(buildRequest(imageView.getContext(), errorPlaceholder, new RoundedCornersTransformation(round, 0)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Same as loadRoundedLeft but rounds only the top corners, for example on cards whose lower
     * edge must stay square.
     */
    public static void loadRoundedTop(Context context, String url, ImageView imageView, int round) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(round, 0, RoundedCornersTransformation.CornerType.TOP));
        ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().centerCrop().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new RoundedCornersTransformation(round, 0)))
                .error(buildRequest(imageView.getContext(), errorPlaceholder, new RoundedCornersTransformation(round, 0)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Runs the caller's transform before rounding, so a crop passed here sets the bounds that the
     * corners are cut from. transform must be non-null, since it goes into MultiTransformation.
     */
    public static void loadRoundedWithTransform(Context context, String url, ImageView imageView, Transformation transform, int round) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation transformation = new MultiTransformation(transform, new RoundedCornersTransformation(round, 0));
        ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().centerCrop().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new RoundedCornersTransformation(round, 0)))
                .error(buildRequest(imageView.getContext(), errorPlaceholder, new RoundedCornersTransformation(round, 0)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Resource counterpart of loadRoundedWithTransform, with the same transform-then-round order.
     */
    public static void loadRoundedResWithTransform(Context context, int resId, ImageView imageView, Transformation transform, int round) {
        if (isContextDestroyed(context))
            return;
        MultiTransformation transformation = new MultiTransformation(transform, new RoundedCornersTransformation(round, 0));
        ImageLoader.with(context)
                .load(resId)
                .apply(new RequestOptions().centerCrop().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultPlaceholder, new RoundedCornersTransformation(round, 0)))
                .error(buildRequest(imageView.getContext(), errorPlaceholder, new RoundedCornersTransformation(round, 0)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Rounded, center-cropped banner whose placeholder and error both use defaultBanner, not the
     * general placeholder.
     */
    public static void loadRoundedBanner(Context context, String url, ImageView imageView, int round) {
        if (isContextDestroyed(context))
            return;
        if (TextUtils.isEmpty(url))
            url = "";
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(round, 0));
        ImageLoader.with(context)
                .load(url.startsWith("http") ? buildGlideUrl(url) : url)
                .apply(new RequestOptions().centerCrop().transform(transformation))
                .thumbnail(buildRequest(imageView.getContext(), defaultBanner, new RoundedCornersTransformation(round, 0)))
                .error(buildRequest(imageView.getContext(), defaultBanner, new RoundedCornersTransformation(round, 0)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    // Request for a local placeholder drawable; null when the context can no longer load images.
    private static RequestBuilder<Drawable> buildRequest(Context context, @DrawableRes int placeholderId, Transformation<Bitmap> transform) {
        // A null result reaches the callers' thumbnail() and error() calls as an argument; there
        // is no separate check for it.
        if (isContextDestroyed(context))
            return null;
        // CenterCrop() is always placed before the given transform, so every placeholder gets the same
        // first step whatever shape the caller asks for.
        MultiTransformation transformation = new MultiTransformation(new CenterCrop(), transform);
        // DiskCacheStrategy.NONE because the source is a bundled drawable that can be decoded
        // again at any time, so no disk entry is written.
        return ImageLoader.with(context)
                .load(placeholderId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(new RequestOptions().centerCrop().transform(transformation));
    }

    /**
     * Answers whether a load should be skipped. A null context counts as destroyed; any
     * non-Activity context, such as the application context, counts as alive.
     */
    public static boolean isContextDestroyed(Context context) {
        if (context == null)
            return true;

        // Only a direct Activity instance is checked; a ContextWrapper around a destroyed Activity
        // is not unwrapped and returns false.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Both checks are needed: isFinishing is true once finish() is called, before the
            // Activity reaches isDestroyed.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return true;
            }
        }

        return false;
    }
}
