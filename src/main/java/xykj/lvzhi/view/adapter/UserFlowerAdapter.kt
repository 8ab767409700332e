/*
 * Shows a paged list of UserFlower records in a RecyclerView. PagingDataAdapter compares incoming
 * pages through the USERFLOWER callback, so only changed rows are rebound. Each bound row fills
 * its text fields and loads one thumbnail through Glide. A tap on a row passes that row's record
 * to the host fragment when the host is a UserFlowerFragment. The view holder looks up its child
 * views once, when the row is created.
 */
package xykj.lvzhi.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import xykj.lvzhi.R
import xykj.lvzhi.model.entity.UserFlower
import xykj.lvzhi.view.fragment.UserFlowerFragment

class UserFlowerAdapter(private val fragment: Fragment) :
    PagingDataAdapter<UserFlower, UserFlowerAdapter.UserFlowerViewHolder>(USERFLOWER) {

    companion object {
        /**
         * Rows are matched by id first, then checked with ==, which uses UserFlower's equals, to
         * decide whether a matched row needs rebinding.
         */
        private val USERFLOWER = object : DiffUtil.ItemCallback<UserFlower>() {
            override fun areItemsTheSame(oldItem: UserFlower, newItem: UserFlower): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: UserFlower, newItem: UserFlower): Boolean =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: UserFlowerViewHolder, position: Int) {
        // getItem returns null for a position whose item is not loaded yet, and then nothing is
        // bound.
        getItem(position)?.let {
            holder.apply {
                name.text = it.name
                alias.text = it.alias
                userWho.text = "作者：${it.userWho}"
                updateTime.text = "时间：${it.updateTime}"
                // Only the first comma-separated path is shown, so "/a.jpg,/b.jpg" loads "/a.jpg".
                // DiskCacheStrategy.NONE means the image is not stored on disk.
                Glide.with(itemView)
                    .load("http://images.example:1990/userFlowers/images${it.imageSrc.split(",")[0]}")
                        .placeholder(R.drawable.loading).error(R.drawable.error_red).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
                // The listener captures the record bound here, and a later bind on the same holder
                // replaces it.
                itemView.setOnClickListener { _ ->
                    if (fragment is UserFlowerFragment) {
                        fragment.userFlowerDetails(it)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserFlowerViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_user_flower, parent, false)
        return UserFlowerViewHolder(view)
    }

    /**
     * Caches the five child views of item_user_flower so that binding does not search the layout
     * again.
     */
    class UserFlowerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.iuf_name)
        val alias: TextView = itemView.findViewById(R.id.iuf_alias)
        val userWho: TextView = itemView.findViewById(R.id.iuf_userWho)
        val updateTime: TextView = itemView.findViewById(R.id.iuf_updateTime)
        val imageView: ImageView = itemView.findViewById(R.id.iuf_imageView)
    }
}
