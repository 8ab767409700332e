/*
 * Shows a list of MyLzhh records as rows with a title, species name, update time and thumbnail.
 * Tapping a row opens MyLzhhDetailsActivity for that record. The list is fixed at construction and
 * read by index on each bind; the adapter has no method to replace or change it.
 */
package xykj.lvzhi.view.adapter

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import xykj.lvzhi.R
import xykj.lvzhi.model.entity.MyLzhh
import xykj.lvzhi.view.activity.MyLzhhDetailsActivity

class MyLzhhAdapter(private val myLzhhList: List<MyLzhh>) :
    RecyclerView.Adapter<MyLzhhAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_lzhh, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val myLzhh = myLzhhList[position]
        // The holder's views are nullable, so a layout without one of the ids skips that field
        // instead of failing.
        holder.imlFlowerTitle?.text = myLzhh.flowerTitle // 花名称
        holder.imlFlowerName?.text = myLzhh.flowerName // 物种名称
        holder.imlUpdateTime?.text = myLzhh.updateTime // 更新时间
        // 图片加载
        holder.imlImageView?.run {
            // imagePath is loaded exactly as stored, with no prefix and no disk caching, so it
            // must already be a loadable path or URL.
            Glide.with(holder.itemView.context)
                .load(myLzhh.imagePath)
                .placeholder(R.drawable.loading) // 自定义加载中显示的图片
                .error(R.drawable.error_red) // 自定义加载失败显示的图片
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(this)
        }
        holder.itemView.setOnClickListener {
            // 点击事件处理逻辑
            val intent = Intent(it.context, MyLzhhDetailsActivity::class.java)
            // The record travels as a Parcelable extra under the key "myLzhh". The cast throws
            // ClassCastException if MyLzhh is not Parcelable.
            intent.putExtra("myLzhh", myLzhh as Parcelable?)
            it.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return myLzhhList.size
    }

    /**
     * Each view is looked up once per inflation, so later binds reuse the references instead of
     * searching the tree again.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imlFlowerTitle: TextView? = itemView.findViewById(R.id.iml_textView_flowerTitle)
        var imlFlowerName: TextView? = itemView.findViewById(R.id.iml_textView_flowerName)
        var imlUpdateTime: TextView? = itemView.findViewById(R.id.iml_textView_updateTime)
        var imlImageView: ImageView? = itemView.findViewById(R.id.iml_imageView)
    }

}
