/*
 * Draws the footer row that a Paging list shows below its items, based on the LoadState that
 * LoadStateAdapter passes in. Each holder is built once, with its retry button wired to the
 * constructor's retry callback. Each bind only switches which of the two views is visible.
 */
package xykj.lvzhi.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.view.View

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import xykj.lvzhi.R

/**
 * retry runs on every click of the footer's retry button and takes no argument, so the callback
 * must itself know what to reload.
 */
class FooterAdapter(
    val retry: () -> Unit
) : LoadStateAdapter<FooterAdapter.ViewHolder>() {

    /*
     - 在onBindViewHolder中，根据LoadState的不同类型来更新底部状态视图。
     - 例如，当状态为Loading时，显示一个进度条，当状态为Error时，显示一个重试按钮。
     - 给重试按钮设置点击事件监听器，当用户点击重试按钮时，调用retry函数重试加载数据。
    */

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        // Only Loading shows the spinner and only Error shows the button, so at most one is
        // visible and NotLoading shows neither.
        holder.progressBar.visibility = if (loadState is LoadState.Loading) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.retryButton.visibility = if (loadState is LoadState.Error) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.footer_item, parent, false)
        return ViewHolder(view).apply {
            retryButton.setOnClickListener { retry() } // 设置重试按钮点击事件
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both ids must exist in footer_item; otherwise the !! throws a NullPointerException when
         * the holder is built.
         */
        val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)!! // 进度条
        val retryButton: Button = itemView.findViewById(R.id.retry_button)!! // 重试按钮
    }
}
