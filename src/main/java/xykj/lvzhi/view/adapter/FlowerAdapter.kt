/*
 * Binds paged Flower records into rows built from item_flower. The paging library supplies the
 * items, and the FLOWER callback drives row diffs. onBindViewHolder sets the name, alias, author
 * and time text, loads the thumbnail with Glide and forwards taps. Only a HomeFragment host
 * receives taps, through flowerInfo.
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
import xykj.lvzhi.model.entity.Flower
import xykj.lvzhi.view.fragment.HomeFragment

class FlowerAdapter(private val fragment: Fragment)
    : PagingDataAdapter<Flower, FlowerAdapter.FlowerViewHolder>(FLOWER) {
    companion object {
        /**
         * Identity is the id; content changes are detected with Flower's equals.
         */
        private val FLOWER: DiffUtil.ItemCallback<Flower> = object : DiffUtil.ItemCallback<Flower>() {
            override fun areItemsTheSame(oldItem: Flower, newItem: Flower): Boolean {
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: Flower, newItem: Flower): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: FlowerViewHolder, position: Int) {
        // Null placeholders from paging skip binding entirely, leaving the row as it was.
        getItem(position)?.let { flower ->
            holder.flowerName.text = flower.name
            holder.flowerAlias.text = flower.alias
            holder.flowerUserWho.text = "作者：${flower.userWho}"
            holder.flowerUpdateTime.text = "时间：${flower.updateTime}"
            Glide.with(holder.itemView)
                .load("http://app-server.example:1990/flowers/images${flower.thumbSrc}")
                .placeholder(R.drawable.loading) //加载时显示的图片
                .error(R.drawable.error_red) // 加载失败时显示的图片
                .centerCrop() // 图片将会填充满 ImageView，并且可能会裁剪图片以适应 ImageView 的尺寸
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.flowerImageView)

            // The listener is set on each bind, so a recycled row reports the flower it now shows.
            holder.itemView.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // 根据Fragment类型调用相应方法
                        if (fragment is HomeFragment) {
                            fragment.flowerInfo(flower)
                        }
                    }
                }
            )
        } // end of getItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_flower, parent, false)
        return FlowerViewHolder(view)
    }

    /**
     * Views are looked up once per holder, so rebinding avoids repeated findViewById calls.
     */
    class FlowerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flowerName: TextView = itemView.findViewById(R.id.item_flower_name)
        val flowerAlias: TextView = itemView.findViewById(R.id.item_flower_alias)
        val flowerUserWho: TextView = itemView.findViewById(R.id.item_flower_user_who)
        val flowerUpdateTime: TextView = itemView.findViewById(R.id.item_flower_update_time)
        val flowerImageView: ImageView = itemView.findViewById(R.id.item_flower_image_view)
    }
}
