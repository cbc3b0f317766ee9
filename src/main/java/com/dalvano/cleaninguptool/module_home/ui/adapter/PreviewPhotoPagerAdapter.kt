/*
 * Pages through a list of image paths or URLs for full-screen preview, with one zoomable PhotoView
 * per page. instantiateItem inflates a page, loads its image, attaches tap and long-press handlers
 * and adds the page to the container. It returns the page view itself as the page key, and
 * destroyItem removes that same view. Taps and long presses are forwarded, with the page position,
 * to an optional listener.
 */
package com.dalvano.cleaninguptool.module_home.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.android.common_base.util.ImageLoader
import com.dalvano.cleaninguptool.module_home.R

import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

class PreviewPhotoPagerAdapter(val context : Context?, val data: List<String>?) : PagerAdapter(){

    private var listener : OnPreviewPhotoPagerAdapterClickListener? = null

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Matches by identity because the key returned by instantiateItem is the page view itself.
        return view === obj
    }

    override fun getCount(): Int {
        // A null list yields zero pages.
        return data?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = View.inflate(context, R.layout.item_preview_photo_layout,null)
        val photoView = itemView.findViewById(R.id.photo_view_preview) as PhotoView
        photoView.scaleType = ImageView.ScaleType.FIT_CENTER
        ImageLoader.loadImg(context, data?.get(position) ?: "", photoView)

        photoView.setOnPhotoTapListener(object : PhotoViewAttacher.OnPhotoTapListener{
            override fun onPhotoTap(view: View, x: Float, y: Float) {
                // Each page's handler captures its own position, so the reported index is that of
                // the page that was tapped.
                listener?.onClick(view, position)
            }

            // Would report the whole page view for a tap outside the drawn image, but PhotoView 1.2.4's
            // listener has no such callback, so nothing calls it.
            fun onOutsidePhotoTap() {
                listener?.onClick(itemView, position)
            }

        })

        itemView.setOnLongClickListener {
            listener?.onLongClick(it, position)
            // Returning false leaves the long press unconsumed.
            false
        }
        container.addView(itemView)
        return itemView
    }

    fun setOnPreviewPhotoPagerAdapterClickListener(listener : OnPreviewPhotoPagerAdapterClickListener?) {
        this.listener = listener
    }

    interface OnPreviewPhotoPagerAdapterClickListener {
        fun onClick(view: View?, position : Int)
        fun onLongClick(view: View?, position : Int)
    }

}
