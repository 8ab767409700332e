/*
 * Full-screen image pager: each page loads one path unchanged into a zoomable PhotoView. A tap on
 * any page closes the host when the host is an ImageActivity.
 */
package xykj.lvzhi.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView

import xykj.lvzhi.R
import xykj.lvzhi.view.activity.ImageActivity

class ViewPager2ImageAdapter(
    private val activity: Activity,
    private val imagesPath: List<String>
) : RecyclerView.Adapter<ViewPager2ImageAdapter.ViewPager2ImageHolder>() {
    class ViewPager2ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws when item_view_pager_image has no ivpi_photoView.
         */
        val photoView: PhotoView = itemView.findViewById(R.id.ivpi_photoView)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPager2ImageHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_pager_image, parent, false)
        return ViewPager2ImageHolder(view)
    }

    override fun onBindViewHolder(holder: ViewPager2ImageHolder, position: Int) {
        // For any host other than ImageActivity, the listener does nothing.
        holder.photoView.setOnClickListener {
            if (activity is ImageActivity) {
                activity.finish()
            }
        }
        // Unlike the other adapters, no base address is added, so each entry must be a complete
        // loadable path.
        Glide.with(holder.itemView.context).load(imagesPath[position]).placeholder(R.drawable.loading)
            .error(R.drawable.error_red).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.photoView)
    }

    /**
     * There is one page for each entry in imagesPath.
     */
    override fun getItemCount() = imagesPath.size
}
