/*
 * Glide bitmap transformation that centre-crops an image to the requested size and then rounds the
 * corners picked through setNeedCorner. The radius and a four-bit corner mask together drive
 * equals, hashCode and the disk cache key, so images with different corners are cached apart. Set
 * the corners before handing the object to a request, since the cache key reads the flags at the
 * moment it is built.
 */
package com.android.common_base.util.image.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Centre-crops to the target size, then rounds the chosen corners.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.android.common_base.util.image.transform.RoundedCornersTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    /** Corner radius in px. */
    private final float radius;
    /**
     * Not final, because setNeedCorner changes them after construction.
     */
    private boolean needLeft = true;
    private boolean needRight = true;
    private boolean needTop = true;
    private boolean needBottom = true;

    /**
     * @param radius 圆角半径, in dp
     */
    public RoundedCornersTransform(Context context, float radius) {
        // Converts dp to px without rounding, e.g. 8 dp at density 3 gives 24f px.
        this.radius = radius * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Chooses the rounded sides. A corner is rounded when both of its sides are chosen, e.g.
     * (true, true, true, false) rounds only the two top corners. All four are chosen by default.
     */
    public void setNeedCorner(boolean needLeft, boolean needRight, boolean needTop, boolean needBottom) {
        this.needLeft = needLeft;
        this.needRight = needRight;
        this.needTop = needTop;
        this.needBottom = needBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the radius is measured on the final bitmap, so corners are not
        // scaled afterwards.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Each corner is rounded only when both of its sides are chosen; any other corner gets
        // radius 0.
        float topLeft = needTop && needLeft ? radius : 0f;
        float topRight = needTop && needRight ? radius : 0f;
        float bottomRight = needBottom && needRight ? radius : 0f;
        float bottomLeft = needBottom && needLeft ? radius : 0f;
        return TransformationUtils.roundedCorners(pool, cropped, topLeft, topRight, bottomRight, bottomLeft);
    }

    /**
     * One bit per side, e.g. left and top only gives 1 | 4 = 5, so all 16 combinations differ.
     */
    private int cornerFlags() {
        return (needLeft ? 1 : 0) | (needRight ? 2 : 0) | (needTop ? 4 : 0) | (needBottom ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransform) {
            RoundedCornersTransform other = (RoundedCornersTransform) o;
            return radius == other.radius && cornerFlags() == other.cornerFlags();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius) * 31 + cornerFlags();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Packs 4 float bytes and 4 int bytes into 8. The key must change whenever equals would
        // differ, or the disk cache could return a bitmap with other corners.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(cornerFlags()).array());
    }
}
