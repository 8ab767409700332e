/*
 * Supplies the pages of an image banner. Each page is a full-size ImageView that loads one entry
 * of imageUrls, prefixed with a server path chosen by the kind of screen that owns the banner. The
 * owner comes as either an Activity or a Fragment. When both or neither are set, the prefix is
 * empty and taps do nothing. Tapping any page hands the whole list, not just that entry, to the
 * owner's showImageByPhotoView.
 */
package xykj.lvzhi.view.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

import xykj.lvzhi.R
import xykj.lvzhi.view.activity.FlowerInfoActivity
import xykj.lvzhi.view.fragment.CompanyDetailsFragment
import xykj.lvzhi.view.fragment.FlowerInfoFragment
import xykj.lvzhi.view.fragment.UserFlowerDetailsFragment

class ImageAdapter(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val imageUrls: List<String>
) : BannerAdapter<String, ImageAdapter.ImageHolder>(imageUrls) {
    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The cast holds because onCreateHolder always builds the holder with an ImageView as its
         * root.
         */
        var imageView: ImageView = view as ImageView

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val context = parent!!.context
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Rounded corners with radius 20f apply only on API 21 and up; older devices keep square
        // corners.
        if (Build.VERSION.SDK_INT >= 21) {
            BannerUtils.setBannerRound(imageView, 20f)
        }
        return ImageHolder(imageView)
    }

    @SuppressLint("CheckResult")
    override fun onBindView(holder: ImageHolder?, data: String?, position: Int, size: Int) {
        // 只有Activity或只有Fragment时才按其类型选择图片地址
        val loadUrl = if (fragment == null) {
            when(activity) {
                is FlowerInfoActivity -> "http://server.example:1990/flowers/images"
                else -> ""
            }
        } else if (activity == null) {
            when(fragment) {
                is FlowerInfoFragment -> "http://server.example:1990/flowers/images"
                is CompanyDetailsFragment -> "http://server.example:1990/companies/images"
                is UserFlowerDetailsFragment -> "http://server.example:1990/userFlowers/images"
                else -> ""
            }
        } else {
            ""
        }
        // DiskCacheStrategy.NONE writes nothing to the disk cache, so each bind fetches the image
        // again. The placeholder covers the wait and error_red covers a failed load.
        Glide.with(holder!!.itemView)
            .load(loadUrl + data)
            .placeholder(R.drawable.loading) // 图片加载时显示的占位图
            .error(R.drawable.error_red) // 图片加载失败时显示的错误图
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.imageView) // 图片加载成功时显示的图片
        // The listener ignores position and data; every page passes the same full imageUrls list
        // to the owner.
        holder.itemView.setOnClickListener {
            if (fragment == null) {
                if (activity is FlowerInfoActivity) {
                    activity.showImageByPhotoView(imageUrls)
                }
            } else if (activity == null) {
                when(fragment) {
                    is FlowerInfoFragment -> fragment.showImageByPhotoView(imageUrls)
                    is CompanyDetailsFragment -> fragment.showImageByPhotoView(imageUrls)
                    is UserFlowerDetailsFragment -> fragment.showImageByPhotoView(imageUrls)
                }
            }
        }
    }
}
