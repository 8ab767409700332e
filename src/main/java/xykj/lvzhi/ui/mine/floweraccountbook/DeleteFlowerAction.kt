/*
 * Click handler that deletes one flower through the view model only when its sellingCount is zero;
 * in every other case it shows a short toast naming the flower and deletes nothing.
 */
package xykj.lvzhi.ui.mine.floweraccountbook

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import xykj.lvzhi.data.local.entity.LocalCompanyFlower
import xykj.lvzhi.viewmodel.mine.floweraccountbook.FlowerAccountBookViewModel

internal class DeleteFlowerAction(
    private val flower: LocalCompanyFlower,
    private val viewModel: FlowerAccountBookViewModel,
    private val context: Context,
    private val selectLocalCompanyFlower: MutableState<LocalCompanyFlower>,
) : () -> Unit {
    override fun invoke() {
        // Any nonzero count, negative included, skips the delete and falls through to the toast.
        if (flower.sellingCount == 0) {
            viewModel.deleteLocalCompanyFlower(flower)
            return
        }
        Toast.makeText(
            context,
            "[${flower.name}]有出售|损耗，不能删除",
            Toast.LENGTH_SHORT,
        ).show()
    }
}
