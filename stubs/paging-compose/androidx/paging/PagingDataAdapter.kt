// Stand-in for androidx.paging:paging-runtime's PagingDataAdapter (RecyclerView side of paging), which
// no registry here serves; kept beside the paging-compose stand-in. Built on paging-common's
// PagingDataPresenter, with list changes worked out by DiffUtil from the given item callback.
package androidx.paging

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    private var items: ItemSnapshotList<T> = ItemSnapshotList(0, 0, emptyList())

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = dispatchChanges()
    }

    private fun dispatchChanges() {
        val old = items
        val new = presenter.snapshot()
        items = new
        // For each presenter event the whole snapshot is diffed synchronously on the main thread.
        // The library's adapter computes the diff on a background dispatcher instead.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val o = old[oldPosition]
                val n = new[newPosition]
                return if (o != null && n != null) diffCallback.areItemsTheSame(o, n) else o == null && n == null
            }
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val o = old[oldPosition]
                val n = new[newPosition]
                return if (o != null && n != null) diffCallback.areContentsTheSame(o, n) else o == null && n == null
            }
        }).dispatchUpdatesTo(this)
    }

    suspend fun submitData(pagingData: PagingData<T>) = presenter.collectFrom(pagingData)

    /** Returns the item and tells the presenter it was seen, so further pages load as needed. */
    protected fun getItem(position: Int): T? {
        presenter[position]
        return items[position]
    }

    override fun getItemCount(): Int = items.size

    fun refresh() = presenter.refresh()

    fun retry() = presenter.retry()

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = presenter.addLoadStateListener(listener)

    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { footer.loadState = it.append }
        return ConcatAdapter(this, footer)
    }
}
