/*
 * Shows a fixed in-memory list of Flower objects in the same item_flower rows the paged adapter
 * uses, without paging or diffing. Each bind fills the text fields, loads the thumbnail through
 * Glide and sets a tap that opens FlowerInfoActivity with the flower as an extra. The adapter is
 * not told of later changes to flowerList.
 */
package xykj.lvzhi.view.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import xykj.lvzhi.R
import xykj.lvzhi.model.entity.Flower
import xykj.lvzhi.view.activity.FlowerInfoActivity

class FlowerRecyclerViewAdapter(
    private val flowerList: List<Flower>
) : RecyclerView.Adapter<FlowerRecyclerViewAdapter.FlowerRecyclerViewHolder>(){

    /**
     * !! throws at construction if the inflated layout lacks any of these ids.
     */
    class FlowerRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flowerName: TextView = itemView.findViewById(R.id.item_flower_name)!!
        val flowerAlias: TextView = itemView.findViewById(R.id.item_flower_alias)!!
        val flowerUserWho: TextView = itemView.findViewById(R.id.item_flower_user_who)!!
        val flowerUpdateTime: TextView = itemView.findViewById(R.id.item_flower_update_time)!!
        val flowerImageView: ImageView = itemView.findViewById(R.id.item_flower_image_view)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowerRecyclerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_flower, parent, false)
        return FlowerRecyclerViewHolder(view)
    }

    override fun getItemCount() = flowerList.size


    override fun onBindViewHolder(holder: FlowerRecyclerViewHolder, position: Int) {
        // position lies within flowerList because getItemCount reports its size.
        val flower = flowerList[position]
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

        holder.itemView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // 创建Intent
                    val intent = Intent(holder.itemView.context, FlowerInfoActivity::class.java)
                    // 将花卉对象转换为Parcelable后添加到Intent中
                    intent.putExtra("flower", flower)
                    // 启动Activity
                    holder.itemView.context.startActivity(intent)
                }
            }
        )
    }
}
