/*
 * Backs an account-book detail screen by querying the local Room database through the account-book
 * DAO and publishing results as Compose-observable state: one entry, four formatted totals
 * (revenue, cost, profit, loss) and the list of entries sharing a code. The id and code arrive
 * through the SavedStateHandle. Each get or select function launches a coroutine in viewModelScope
 * that builds a flow, runs its body on Dispatchers.IO, routes errors to a handler and collects
 * with a collector object that writes back into this view model's state. Write operations change
 * only the database, so the screen must call the getters again to refresh.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

@HiltViewModel
class AccountBookLzhhDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {
    /**
     * Both keys read as an empty string until the handle holds them, and as StateFlows they follow
     * any later write to the same key.
     */
    internal val accountBookLzhhId: StateFlow<String> =
        savedStateHandle.getStateFlow("accountBookLzhhId", String())
    internal val accountBookLzhhCode: StateFlow<String> =
        savedStateHandle.getStateFlow("accountBookLzhhCode", String())

    internal val accountBookLzhhDao = localLzhhDatabase.accountBookLzhhDao()
    /**
     * The "0.00" pattern always prints two decimals: 9.5 becomes "9.50", and a negative difference
     * keeps its sign, so -2.25 stays "-2.25".
     */
    internal val decimalFormat = DecimalFormat("0.00")

    /**
     * Holds a default AccountBookLzhh() until the query delivers, so observers never see null; it
     * is internal so collector objects can assign it.
     */
    internal val _accountBookLzhhById = MutableStateFlow(AccountBookLzhh())
    val accountBookLzhhById: StateFlow<AccountBookLzhh> = _accountBookLzhhById

    /**
     * Each of the four totals starts empty and changes only through its update function, so an
     * empty string means its getter has not delivered yet.
     */
    private val _accountBookLzhhDetailRevenue = MutableStateFlow(String())
    val accountBookLzhhDetailRevenue = _accountBookLzhhDetailRevenue.asStateFlow()

    private val _accountBookLzhhDetailCost = MutableStateFlow(String())
    val accountBookLzhhDetailCost = _accountBookLzhhDetailCost.asStateFlow()

    private val _accountBookLzhhDetailProfit = MutableStateFlow(String())
    val accountBookLzhhDetailProfit = _accountBookLzhhDetailProfit.asStateFlow()

    private val _accountBookLzhhDetailLoss = MutableStateFlow(String())
    val accountBookLzhhDetailLoss = _accountBookLzhhDetailLoss.asStateFlow()

    /**
     * A snapshot list makes Compose recompose on every add or clear, and it is internal so the
     * start handler and collector can change it.
     */
    internal val _accountBookLzhhsByCode = mutableStateListOf<AccountBookLzhh>()
    val accountBookLzhhsByCode: SnapshotStateList<AccountBookLzhh> = _accountBookLzhhsByCode

    /**
     * Because flowOn sits before catch, the flow body and onStart run on IO, while catch and
     * collect run in viewModelScope's context; an exception thrown inside the collector itself is
     * not routed to the catch handler.
     */
    fun getAccountBookLzhhById() {
        viewModelScope.launch {
            flow {
                loadAccountBookLzhhByIdFlow(this)
            }.onStart {
                accountBookLzhhByIdFlowStart(this)
            }.flowOn(Dispatchers.IO).catch {
                accountBookLzhhByIdFlowError(this, it)
            }.collect(AccountBookLzhhByIdCollector(this@AccountBookLzhhDetailViewModel))
        }
    }

    internal fun updateAccountBookLzhhDetailRevenue(accountBookLzhhDetailRevenue: String) {
        _accountBookLzhhDetailRevenue.value = accountBookLzhhDetailRevenue
    }

    /**
     * This follows the same pipeline as getAccountBookLzhhById but has no start step.
     */
    fun getDetailRevenue() {
        viewModelScope.launch {
            flow {
                collectDetailRevenue(this)
            }.flowOn(Dispatchers.IO).catch {
                logDetailRevenueError(it)
            }.collect(AccountBookLzhhDetailRevenueCollector(this@AccountBookLzhhDetailViewModel))
        }
    }

    internal fun updateAccountBookLzhhDetailCost(accountBookLzhhDetailCost: String) {
        _accountBookLzhhDetailCost.value = accountBookLzhhDetailCost
    }

    fun getDetailCost() {
        viewModelScope.launch {
            flow {
                loadDetailCostFlow(this)
            }.flowOn(Dispatchers.IO).catch {
                detailCostFlowError(this, it)
            }.collect(DetailCostCollector(this@AccountBookLzhhDetailViewModel))
        }
    }

    private fun updateAccountBookLzhhDetailProfit(accountBookLzhhDetailProfit: String) {
        _accountBookLzhhDetailProfit.value = accountBookLzhhDetailProfit
    }

    /**
     * Ref.DoubleRef gives the two collectors mutable holders that start at 0.0; for example,
     * revenue 100.5 and cost 40.25 publish "60.25".
     */
    fun getDetailProfit() {
        viewModelScope.launch {
            val accountBookLzhhDetailRevenueTotal = Ref.DoubleRef()
            val accountBookLzhhDetailCostTotal = Ref.DoubleRef()
            flow {
                collectProfitRevenue(this)
            }.flowOn(Dispatchers.IO).catch {
                logProfitRevenueError(it)
            }.collect(AccountBookLzhhDetailProfitRevenueCollector(accountBookLzhhDetailRevenueTotal))
            flow {
                collectProfitCost(this)
            }.flowOn(Dispatchers.IO).catch {
                logProfitCostError(it)
            }.collect(AccountBookLzhhDetailProfitCostCollector(accountBookLzhhDetailCostTotal))
            // Both collects finish in order in this coroutine before this line runs, so both
            // totals are set here. A failed or empty query leaves its total at 0.0.
            updateAccountBookLzhhDetailProfit(
                decimalFormat.format(
                    0.0 + accountBookLzhhDetailRevenueTotal.element - accountBookLzhhDetailCostTotal.element
                ).toString()
            )
        }
    }

    /**
     * Only the loss collector needs this setter, which is why it is internal rather than private.
     */
    internal fun updateAccountBookLzhhDetailLoss(accountBookLzhhDetailLoss: String) {
        _accountBookLzhhDetailLoss.value = accountBookLzhhDetailLoss
    }

    fun getDetailLoss() {
        viewModelScope.launch {
            flow {
                loadDetailLossFlow(this)
            }.flowOn(Dispatchers.IO).catch {
                detailLossFlowError(this, it)
            }.collect(AccountBookLzhhDetailLossCollector(this@AccountBookLzhhDetailViewModel))
        }
    }

    /**
     * The onCompletion block is empty, so finishing the query adds no extra step.
     */
    fun selectAccountBookLzhhsByCode() {
        viewModelScope.launch {
            flow {
                collectAccountBookLzhhs(this)
            }.onStart {
                // The list is cleared before each query so repeated calls do not pile up rows.
                SelectAccountBookLzhhsByCodeOnStart(this@AccountBookLzhhDetailViewModel)(this)
            }.onCompletion {
            }.flowOn(Dispatchers.IO).catch {
                SelectAccountBookLzhhsByCodeCatch()(this, it)
            }.collect(SelectAccountBookLzhhsByCodeCollector(this@AccountBookLzhhDetailViewModel))
        }
    }

    /**
     * The removed entry stays in accountBookLzhhsByCode and in the totals until the matching
     * getter runs again.
     */
    fun deleteAccountBookLzhh(accountBookLzhh: AccountBookLzhh) {
        viewModelScope.launch {
            deleteAccountBookLzhhAction(accountBookLzhh)
        }
    }

    /**
     * This launch does not pass Dispatchers.IO, unlike deleteAccountBookLzhhsByCode, and none of
     * the exposed state is updated afterwards.
     */
    fun updateAccountBookLzhh(accountBookLzhh: AccountBookLzhh) {
        viewModelScope.launch {
            accountBookLzhhDao.updateAccountBookLzhh(accountBookLzhh)
        }
    }

    /**
     * The rows are read and deleted one by one on IO, so a failure partway through leaves the
     * earlier deletions in place.
     */
    fun deleteAccountBookLzhhsByCode(accountBookLzhh: AccountBookLzhh) {
        viewModelScope.launch(Dispatchers.IO) {
            // Every row with this code is removed, each by its id: the DAO deletes by primary key
            // (column code).
            accountBookLzhhDao.selectAccountBookLzhhsByCode(accountBookLzhh.code)
                .forEach { accountBookLzhhDao.deleteAccountBookLzhhsByCode(it.id) }
        }
    }
}
