package com.android.common_base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.common_base.util.image.transform.GlideBlurformation;
import com.android.common_base.util.image.transform.RoundedCornersTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Thin wrappers over Glide. Each request is bound to the lifecycle of the Context passed in.
 */
public class ImageLoader {

    /**
     * 加载Bitmap
     *
     * @param mContext 上下文
     * @param bitmap   图片
     * @param iv       imageView
     */
    public static void loadBitmap(Context mContext, Bitmap bitmap, ImageView iv) {
        Glide.with(mContext)
                .load(bitmap)
                .into(iv);
    }


    /**
     * 加载圆角图片，可指定需要圆角的边
     */
    public static void loadCircle(Context mContext, String url, ImageView iv,float radius,boolean needLeft,boolean needRight,boolean needTop,boolean needBottom) {
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext,radius);
        roundedCornersTransform.setNeedCorner(needLeft,needRight,needTop,needBottom);
        RequestOptions requestOptions = new RequestOptions()
                .transform(roundedCornersTransform);
        Glide.with(mContext)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(iv);
    }

    /**
     * 加载圆形图片,带缓存占位
     *
     * @param mContext       上下文
     * @param iamgeUrl       图片地址
     * @param holderImageRes 缓存占位
     * @param iv             imageview
     */
    public static void loadImageCircle(Context mContext, String iamgeUrl, int holderImageRes, ImageView iv) {
        // The placeholder resource loads as a thumbnail and is circle-cropped as well, so it
        // matches the final shape while the URL loads.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(mContext)
                .load(iamgeUrl)
                .apply(mRequestOptions)
                .thumbnail(Glide.with(mContext).load(holderImageRes).apply(RequestOptions.circleCropTransform()))
                .into(iv);
    }


    /**
     * 加载图片
     *
     * @param mContext 上下文
     * @param iamgeUrl 图片地址
     * @param iv       imageview
     */
    public static void loadImg(Context mContext, String iamgeUrl, ImageView iv) {
        Glide.with(mContext).load(iamgeUrl).into(iv);
    }

    /**
     * 加载高斯模糊
     *
     * @param mContext 上下文
     * @param iamgeUrl 图片地址
     * @param iv       imageview
     */
    public static void loadTransformImg(Context mContext, String iamgeUrl, ImageView iv) {
        // bitmapTransform builds options holding just this blur transformation, applied to the
        // decoded bitmap.
        Glide.with(mContext).load(iamgeUrl).apply(RequestOptions.bitmapTransform(new GlideBlurformation(25, 8))).into(iv);
    }

    /**
     * 加载图片
     *
     * @param mContext 上下文
     * @param imageRes 图片资源
     * @param iv       imageview
     */
    public static void loadImg(Context mContext, int imageRes, ImageView iv) {
        // The int overload passes a resource id, which Glide loads as a resource rather than as a
        // URL string.
        Glide.with(mContext).load(imageRes).into(iv);
    }

    /**
     * 加载圆形资源图片
     *
     * @param mContext       上下文
     * @param holderImageRes 图片资源
     * @param iv             imageview
     */
    public static void loadImageCircle(Context mContext, int holderImageRes, ImageView iv) {
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(mContext)
                .load(holderImageRes)
                .apply(mRequestOptions)
                .into(iv);
    }
}
