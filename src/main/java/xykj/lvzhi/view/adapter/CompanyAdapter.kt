/*
 * Binds paged Company records into list rows. The paging library supplies the items, and the
 * companion diff callback decides which rows change. onBindViewHolder fills the text, loads the
 * first listed image through Glide and sets a tap handler. Rows are inflated from item_company in
 * onCreateViewHolder, and taps reach the host only when it is a MarketFragment.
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
import xykj.lvzhi.model.entity.Company
import xykj.lvzhi.view.fragment.MarketFragment

/**
 * The fragment is kept only to route row taps back to it.
 */
class CompanyAdapter(private val fragment: Fragment)
    : PagingDataAdapter<Company, CompanyAdapter.CompanyViewHolder>(COMPANY) {

    companion object {
        /**
         * Rows are matched by id and redrawn when equals reports a difference, so content
         * comparison depends on Company's equals.
         */
        private val COMPANY: DiffUtil.ItemCallback<Company> = object : DiffUtil.ItemCallback<Company>() {
            override fun areItemsTheSame(oldItem: Company, newItem: Company): Boolean {
                return oldItem.id == newItem.id
            }
            override fun areContentsTheSame(oldItem: Company, newItem: Company): Boolean {
                return oldItem == newItem
            }
        }
    }

    class CompanyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val companyName: TextView = itemView.findViewById(R.id.item_company_name)
        val companyUserWho: TextView = itemView.findViewById(R.id.item_company_userWho)
        val companyDistrictCounty: TextView = itemView.findViewById(R.id.item_company_districtCounty)
        val companyUpdateTime: TextView = itemView.findViewById(R.id.item_company_updateTime)
        val companyImageView: ImageView = itemView.findViewById(R.id.item_company_imageView)
    }


    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        // getItem can return null for a placeholder slot; the row then keeps whatever it showed
        // before.
        getItem(position)?.let { company ->
            holder.companyName.text = company.name
            holder.companyUserWho.text = "作者：${company.userWho}"
            holder.companyDistrictCounty.text = "${company.city}-${company.districtCounty}"
            holder.companyUpdateTime.text = "时间：${company.updateTime}"
            Glide.with(holder.itemView)
                .load(company.imageSrc.split(",").run {
                    val imageSrc = this[0]
                    "http://app-server.example:1990/companies/images$imageSrc"
                }).placeholder(R.drawable.loading) //加载时显示的图片
                .error(R.drawable.error_red) // 加载失败时显示的图片
                .centerCrop() // 图片将会填充满 ImageView，并且可能会裁剪图片以适应 ImageView 的尺寸
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.companyImageView)

            // The listener is replaced on every bind, so a recycled row reports the company it
            // currently shows.
            holder.itemView.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (fragment is MarketFragment) {
                            fragment.companyDetails(company)
                        }
                    }
                }
            )
        } // end of getItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_company, parent, false)
        return CompanyViewHolder(view)
    }
}
