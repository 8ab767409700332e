/*
 * Lists a record's content entries, each either text (type 1) or image (type 2), using one row
 * layout that has views for both kinds. Binding shows the views for the entry's kind and hides the
 * others, which matters because holders are recycled across kinds. Tapping an image entry opens
 * ImageActivity with every image in the list. A long press offers deletion through the owning
 * MyLzhhDetailsActivity. Both actions run only when activity is that class.
 */
package xykj.lvzhi.view.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import xykj.lvzhi.R
import xykj.lvzhi.model.entity.ContentDetails
import xykj.lvzhi.view.activity.ImageActivity
import xykj.lvzhi.view.activity.MyLzhhDetailsActivity

/**
 * activity serves as the Context for intents and dialogs and as the receiver of the delete
 * callback.
 */
class MyLzhhDetailsAdapter(
    val activity: Activity, // 当前Activity
    private val contentDetailsList: List<ContentDetails>
) : RecyclerView.Adapter<MyLzhhDetailsAdapter.MyViewHolder>() {

    //创建视图项的布局
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_lzhh_details, parent, false)
        return MyViewHolder(view)
    }

    //绑定数据到视图项
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val contentDetails = contentDetailsList[position]

        // A type other than 1 or 2 changes no view, so such a row keeps whatever content and
        // visibility the recycled holder last had.
        if(contentDetails.contentDetailsType == 1) { // 文字类型
            holder.imldTextViewDontentTime?.run { // 文字时间
                text = contentDetails.contentDetailsTime
                visibility = View.VISIBLE
            }
            holder.imldTextViewContent?.run { // 文字内容
                text = contentDetails.contentDetailsValue
                visibility = View.VISIBLE
            }
            // 图片时间
            holder.imldTextViewImageTime?.run {
                visibility = View.GONE;
            }
            // 图片ImageView
            holder.imldShapeableImageView?.run{ visibility = View.GONE }
        } else if (contentDetails.contentDetailsType == 2) { // 图片类型
            holder.imldTextViewImageTime?.run { // 图片时间
                text = contentDetails.contentDetailsTime
                visibility = View.VISIBLE
            }
            holder.imldShapeableImageView?.run { // 图片ImageView
                visibility = View.VISIBLE
                Glide.with(holder.itemView.context)
                    .load(contentDetails.contentDetailsValue)
                    .placeholder(R.drawable.loading) // 自定义加载中显示的图片
                    .error(R.drawable.error_red) // 自定义加载失败显示的图片
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(this)
            }
            holder.imldTextViewDontentTime?.run { visibility = View.GONE }
            // 文字内容
            holder.imldTextViewContent?.run{ visibility = View.GONE }
        }
        holder.itemView.setOnClickListener {
            if(activity is MyLzhhDetailsActivity && contentDetails.contentDetailsType == 2) {
                val intent = Intent(activity, ImageActivity::class.java)
                // Collects image values in list order. Example: types [1, 2, 1, 2] yield the
                // values of entries 1 and 3. The tapped image's index is not sent.
                val imagesPath = ArrayList<String>()
                for (i in contentDetailsList.indices) {
                    if(contentDetailsList[i].contentDetailsType == 2) {
                        imagesPath.add(contentDetailsList[i].contentDetailsValue)
                    }
                }
                intent.putStringArrayListExtra("imagesPath", imagesPath)
                activity.startActivity(intent)
            }
        }
        holder.itemView.setOnLongClickListener {
            if(activity is MyLzhhDetailsActivity) {
                // cancelable(true) lets the back key or a tap outside close the dialog without a
                // choice.
                val dialog = MaterialDialog(activity).cancelable(true)
                dialog.listItems(
                    items = mutableListOf("删除", "返回"),
                    selection = { _, _, text ->
                        if(text == "删除") {
                            // The activity does the removal, using the position captured when this
                            // row was bound.
                            activity.deleteContentDetailsListByPosition(position)
                        } else if(text == "返回") {
                        }
                    })
                dialog.show()
            }
            // Returning true consumes the long press so no click follows from the same touch, even
            // when activity is not MyLzhhDetailsActivity.
            true
        }
    }

    //返回项目数量
    override fun getItemCount(): Int {
        return contentDetailsList.size
    }

    //视图保持器
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imldTextViewDontentTime: TextView? = itemView.findViewById(R.id.imld_textView_content_time) // 文字时间
        var imldTextViewContent: TextView? = itemView.findViewById(R.id.imld_textView_content) // 文字内容
        var imldTextViewImageTime: TextView? = itemView.findViewById(R.id.imld_textView_image_time) // 图片时间
        var imldShapeableImageView: ImageView? = itemView.findViewById(R.id.imld_shapeableImageView) // 图片ImageView
    }

}
