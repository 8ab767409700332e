/*
 * Pages through a list of image paths with zoomable PhotoViews. It can be hosted by an activity or
 * by a fragment, with the other one passed as null. The host's type chooses the base address that
 * is put in front of each path. The same host check sets each page's click action, which calls the
 * host's hideRelativeLayout.
 */
package xykj.lvzhi.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView

import xykj.lvzhi.R
import xykj.lvzhi.view.activity.FlowerInfoActivity
import xykj.lvzhi.view.fragment.CompanyDetailsFragment
import xykj.lvzhi.view.fragment.FlowerInfoFragment
import xykj.lvzhi.view.fragment.UserFlowerDetailsFragment

class ViewPager2Adapter(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val imagesUrl: List<String>
) : RecyclerView.Adapter<ViewPager2Adapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws when the inflated layout has no photo_view.
         */
        val photoView: PhotoView = itemView.findViewById(R.id.photo_view)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_photo_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // url stays empty when no branch below matches, for example when both hosts are non-null
        // or the host is of another type. In that case the path is loaded as given.
        var url = ""
        if (fragment == null) {
            if (activity is FlowerInfoActivity) {
                url = "http://images.example:1990/flowers/images"
            }
        } else if (activity == null) {
            // For a CompanyDetailsFragment host with the path "/c.png", the companies base
            // followed by "/c.png" is loaded.
            when (fragment) {
                is FlowerInfoFragment -> {
                    url = "http://images.example:1990/flowers/images"
                }

                is CompanyDetailsFragment -> {
                    url = "http://images.example:1990/companies/images"
                }

                is UserFlowerDetailsFragment -> {
                    url = "http://images.example:1990/userFlowers/images"
                }

                else -> {}
            }

        }
        // The fitCenter transform applies to the loaded bitmap. The scale type is set separately
        // below.
        Glide.with(holder.itemView.context).load(url + imagesUrl[position])
            .placeholder(R.drawable.loading).error(R.drawable.error_red).fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.photoView)
        holder.photoView.apply {
            // Every bind resets the scale type to CENTER, so a recycled page does not keep an
            // earlier setting.
            scaleType = ImageView.ScaleType.CENTER
            // The click follows the same host selection as the URL above. With no matching host, a
            // tap does nothing.
            setOnClickListener {
                if (fragment == null) {
                    if (activity is FlowerInfoActivity) {
                        activity.hideRelativeLayout()
                    }
                } else if (activity == null) {
                    when (fragment) {
                        is FlowerInfoFragment -> {
                            fragment.hideRelativeLayout()
                        }
                        is CompanyDetailsFragment -> {
                            fragment.hideRelativeLayout()
                        }
                        is UserFlowerDetailsFragment -> {
                            fragment.hideRelativeLayout()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * There is one page for each path, so an empty list shows no pages.
     */
    override fun getItemCount() = imagesUrl.size
}
