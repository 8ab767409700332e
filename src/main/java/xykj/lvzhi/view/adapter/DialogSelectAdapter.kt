/*
 * Lists choices in a dialog. Each choice is a list whose first element is a key and whose second
 * is its label. The row whose key equals selectedFlag gets a grey background. A tap passes the key
 * to HomeFragment.selectFlowerCategory or MarketFragment.selectCompanyNature, depending on the
 * fragment's type.
 */
package xykj.lvzhi.view.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import xykj.lvzhi.databinding.ItemDialogSelectBinding
import xykj.lvzhi.view.fragment.HomeFragment
import xykj.lvzhi.view.fragment.MarketFragment

/**
 *  home & market 页面的 弹出 Dialog中的 适配器
 */
class DialogSelectAdapter(
    private val activity: Activity,
    private val fragment: Fragment?,
    private val listItems: List<List<String>>,
    private val selectedFlag: String
) : RecyclerView.Adapter<DialogSelectAdapter.ViewHolder>() {

    class ViewHolder(
        itemDialogSelectBinding: ItemDialogSelectBinding
    ) : RecyclerView.ViewHolder(itemDialogSelectBinding.root) {
        val itemDialogSelectTextView = itemDialogSelectBinding.itemDialogSelectTextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the activity's inflater and attachToRoot set to false, so RecyclerView
        // adds the row itself.
        val itemDialogSelectBinding = ItemDialogSelectBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(itemDialogSelectBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each inner list needs at least two elements, or the indexing below throws.
        val item = listItems[position]
        holder.itemDialogSelectTextView.text = item[1]

        if (selectedFlag == item[0]) { //  判断设置选中项目颜色
            holder.itemDialogSelectTextView.setBackgroundColor(Color.parseColor("#C4C4C4"))
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                    // With a null or other fragment type the tap does nothing, and this adapter
                    // does not close the dialog itself.
                    if (fragment is HomeFragment) {
                        fragment.selectFlowerCategory(item[0])
                    } else if (fragment is MarketFragment) {
                        fragment.selectCompanyNature(item[0])
                    }
            }
        })
    }

    override fun getItemCount() = listItems.size
}
