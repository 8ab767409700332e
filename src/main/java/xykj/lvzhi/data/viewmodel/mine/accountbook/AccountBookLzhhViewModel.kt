/*
 * Holds the account book's screen state: four totals (revenue, cost, profit, loss), the list of
 * purchase records with a sold count on each, and the text fields of an entry form.
 * selectAccountBookValues sums price lists from the DAO and emits four numbers in a fixed order,
 * and its collector assigns them to the totals by position. getGouJinAccountBookLzhhList_2 loads
 * the purchase records and sets each one's sellingCount from sales records with the same code.
 * Insert and delete patch the in-memory list first and undo that patch if the DAO call throws.
 * They then recompute the totals whether or not the call succeeded, and the shared refresh flag is
 * raised by these patches and lowered when a load ends.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.data.local.room.dao.mine.accountbook.AccountBookLzhhDao
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase

/**
 * Hilt supplies the database, and the DAO is taken from it once when the view model is built.
 */
@HiltViewModel
class AccountBookLzhhViewModel @Inject constructor(
    localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

    private val accountBookLzhhDao: AccountBookLzhhDao =
        localLzhhDatabase.accountBookLzhhDao()

    /**
     * Raised when the list load starts and by both list-patching helpers. Lowered by the list
     * collector and by the onCompletion blocks of the totals and the delete-by-code chains.
     */
    private val _isRefreshAccountBookData = MutableStateFlow(false)
    val isRefreshAccountBookData = _isRefreshAccountBookData as StateFlow<Boolean>

    /**
     * Each total is written only in selectAccountBookValues' collector, and each starts at 0.0
     * until that chain emits.
     */
    private val _accountBookLzhhRevenue = MutableStateFlow(0.0)
    val accountBookLzhhRevenue = _accountBookLzhhRevenue as StateFlow<Double>

    private val _accountBookLzhhCost = MutableStateFlow(0.0)
    val accountBookLzhhCost = _accountBookLzhhCost as StateFlow<Double>

    private val _accountBookLzhhProfit = MutableStateFlow(0.0)
    val accountBookLzhhProfit = _accountBookLzhhProfit as StateFlow<Double>

    private val _accountBookLzhhLoss = MutableStateFlow(0.0)
    val accountBookLzhhLoss = _accountBookLzhhLoss as StateFlow<Double>

    // 用于存放 购进账本信息
    private val _gouJinAccountBookLzhhList = mutableStateListOf<AccountBookLzhh>()
    /**
     * Items in this list are changed in place by the helpers below, which overwrite or adjust
     * sellingCount on the records already held.
     */
    val gouJinAccountBookLzhhList: SnapshotStateList<AccountBookLzhh> =
        _gouJinAccountBookLzhhList

    /**
     * The form fields keep raw strings exactly as entered; nothing here parses or checks the count
     * and price text.
     */
    private val _accountBookLzhhName = MutableStateFlow("")
    val accountBookLzhhName = _accountBookLzhhName.asStateFlow()

    private val _accountBookLzhhTitle = MutableStateFlow("")
    val accountBookLzhhTitle = _accountBookLzhhTitle.asStateFlow()

    private val _accountBookLzhhImage = MutableStateFlow(Uri.EMPTY)
    val accountBookLzhhImage = _accountBookLzhhImage.asStateFlow()

    private val _accountBookLzhhPurchaseCount = MutableStateFlow("")
    val accountBookLzhhPurchaseCount = _accountBookLzhhPurchaseCount.asStateFlow()

    private val _accountBookLzhhPurchasePrice = MutableStateFlow("")
    val accountBookLzhhPurchasePrice = _accountBookLzhhPurchasePrice.asStateFlow()

    private val _accountBookLzhhSellingPrice = MutableStateFlow("")
    val accountBookLzhhSellingPrice = _accountBookLzhhSellingPrice.asStateFlow()

    private val _accountBookLzhhDescription = MutableStateFlow("")
    val accountBookLzhhDescription = _accountBookLzhhDescription.asStateFlow()

    /**
     * Both loads start in separate coroutines on different dispatchers, so either one may finish
     * first.
     */
    init {
        getGouJinAccountBookLzhhList_2()
        selectAccountBookValues()
    }

    /**
     * Runs on Dispatchers.Default and reads three lists one after another. Each collect must
     * return before the next query starts, and all four values are emitted only at the end.
     */
    fun selectAccountBookValues() {
        viewModelScope.launch(Dispatchers.Default) {
            flow {
                var accountBookLzhhRevenue = 0.0
                var accountBookLzhhCost = 0.0
                var accountBookLzhhProfit = 0.0
                var accountBookLzhhLoss = 0.0
                // The cost accumulator is the sum of every value in the first list, for example 40
                // + 60 = 100.
                accountBookLzhhDao.selectGouJinAccountBookLzhhsPurchasePrice()
                    .collect {
                        it.forEach { price ->
                            accountBookLzhhCost += price
                        }
                    }
                // The same sales sum feeds both revenue and profit, since both are derived from it
                // against cost afterwards.
                accountBookLzhhDao.selectChuShouAccountBookLzhhsSellingPrice()
                    .collect {
                        it.forEach { price ->
                            accountBookLzhhRevenue += price
                            accountBookLzhhProfit += price
                        }
                    }
                accountBookLzhhDao.selectSunHaoAccountBookLzhhsSellingPrice()
                    .collect {
                        it.forEach { price ->
                            accountBookLzhhLoss += price
                        }
                    }
                // Unlike profit, revenue is not floored, so sales of 80 against a cost of 100 give
                // -20.
                accountBookLzhhRevenue -= accountBookLzhhCost
                // Profit is what the sales sum exceeds cost by, floored at zero. With sums of
                // 150 and 100 it is 50, and with 80 and 100 it is 0.
                accountBookLzhhProfit = if (accountBookLzhhProfit > accountBookLzhhCost) accountBookLzhhProfit - accountBookLzhhCost
                else 0.0
                // Loss is cost minus the third list's sum, floored at zero. A cost of 100 with 30
                // gives 70, and with 120 it gives 0.
                accountBookLzhhLoss = if (accountBookLzhhCost > accountBookLzhhLoss) accountBookLzhhCost - accountBookLzhhLoss
                else 0.0

                // 依次发出 收入、成本、利润、亏损
                emit(accountBookLzhhRevenue)
                emit(accountBookLzhhCost)
                emit(accountBookLzhhProfit)
                emit(accountBookLzhhLoss)
            }.onStart {
            }.onEach {
            }.onCompletion {
                // Because onCompletion sits before catch, it runs on normal end and on failure, so
                // the flag is lowered in both cases.
                _isRefreshAccountBookData.value = false
            }.catch {
                // On failure this only logs, and totals not yet emitted keep their previous
                // values.
                Log.e("AccountBookLzhhViewModel-selectAccountBookValues", "ERROR:${it.message}\n${it.stackTrace}")
            }.collectIndexed { index, value ->
                when (index) {
                    // The index follows emit order, so reordering the emits above would put values
                    // in the wrong totals.
                    0 -> _accountBookLzhhRevenue.value = value
                    1 -> _accountBookLzhhCost.value = value
                    2 -> _accountBookLzhhProfit.value = value
                    3 -> _accountBookLzhhLoss.value = value
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.IO. For a purchase record with code A and sales rows for A selling 2 and
     * 3, the record's sellingCount becomes 5.
     */
    fun getGouJinAccountBookLzhhList_2() {
        viewModelScope.launch(Dispatchers.IO) {
            flow {
                accountBookLzhhDao.selectAccountBookLzhhsByFlag(AccountBookLzhhType.GOUJIN.flagName)
                    .collect {
                        // Each purchase record triggers its own query of the sales list.
                        it.forEach { goujinLzhh ->
                            accountBookLzhhDao.selectAccountBookLzhhsByFlag(AccountBookLzhhType.CHUSHOU.flagName)
                                .collect { chushouList ->
                                    val sellingCount = chushouList.filter { chushou ->
                                        goujinLzhh.code == chushou.code
                                    }.sumOf { list ->
                                        list.sellingCount
                                    }
                                    // This assignment overwrites the count rather than adding to
                                    // it, so a repeated load does not count the same sales twice.
                                    goujinLzhh.sellingCount = sellingCount
                                }
                        }
                        // The list is emitted only after every record in it has been given its
                        // count.
                        emit(it)
                    }
            }.onStart {
                _isRefreshAccountBookData.value = true
            }.catch {
                // This chain has no onCompletion, so the flag is lowered only by the collector
                // below.
                Log.e("AccountBookLzhhViewModel-getGouJinAccountBookLzhhList", "ERROR: ${it.message}\n${it.stackTrace}")
            }.collect {
                // The contents are replaced wholesale so the list matches the latest query and
                // keeps no stale rows.
                _gouJinAccountBookLzhhList.clear()
                _gouJinAccountBookLzhhList.addAll(it)
                _isRefreshAccountBookData.value = false
            }
        }
    }

    /**
     * These setters store the value as given and trigger no other work.
     */
    fun updateAccountBookLzhhName(accountBookLzhhName: String) {
        _accountBookLzhhName.value = accountBookLzhhName
    }

    fun updateAccountBookLzhhTitle(accountBookLzhhTitle: String) {
        _accountBookLzhhTitle.value = accountBookLzhhTitle
    }

    fun updateAccountBookLzhhImage(accountBookLzhhImage: Uri) {
        _accountBookLzhhImage.value = accountBookLzhhImage
    }

    fun updateAccountBookLzhhPurchaseCount(accountBookLzhhPurchaseCount: String) {
        _accountBookLzhhPurchaseCount.value = accountBookLzhhPurchaseCount
    }

    fun updateAccountBookLzhhPurchasePrice(accountBookLzhhPurchasePrice: String) {
        _accountBookLzhhPurchasePrice.value = accountBookLzhhPurchasePrice
    }

    fun updateAccountBookLzhhSellingPrice(accountBookLzhhSellingPrice: String) {
        _accountBookLzhhSellingPrice.value = accountBookLzhhSellingPrice
    }

    fun updateAccountBookLzhhDescription(accountBookLzhhDescription: String) {
        _accountBookLzhhDescription.value = accountBookLzhhDescription
    }

    // 修改账本信息
    fun insertAccountBookLzhh(accountBookLzhh: AccountBookLzhh) {
        // No dispatcher is passed, so the chain runs on viewModelScope's default main dispatcher.
        viewModelScope.launch {
            flow {
                // Success is emitted only when the returned row id is positive. Otherwise the flow
                // completes with no emission and no success log.
                if (accountBookLzhhDao.insertAccountBookLzhh(accountBookLzhh) > 0L)
                    emit("账本信息已更新")
            }.onStart {
                // The list is patched before the DAO call, so the UI shows the change at once.
                updateAccountBookLzhhForInsert(accountBookLzhh)
            }.onCompletion {
               // Totals are recomputed after the insert whether it succeeded or threw.
               selectAccountBookValues()
            }.catch {
                // On failure, the delete helper reverses the count change that the insert helper
                // applied in onStart.
                updateAccountBookLzhhForDelete(accountBookLzhh)
                Log.e(
                    "AccountBookLzhhViewModel-insertAccountBookLzhh",
                    "插入账本信息 ==> ${accountBookLzhh.name} ssss ${it.message}\n${it.stackTrace}"
                )
            }.collect {
                Log.d(
                    "AccountBookLzhhViewModel-insertAccountBookLzhh",
                    "成功插入账本信息 ==> ${accountBookLzhh.name}"
                )
            }
        }
    }

    fun deleteAccountBookLzhh(accountBookLzhh: AccountBookLzhh) {
        viewModelScope.launch {
            flow {
                // Success is emitted only when the DAO reports a positive count of deleted rows.
                if (accountBookLzhhDao.deleteAccountBookLzhh(accountBookLzhh) > 0)
                    emit("")
            }.onStart {
                // A purchase record is removed from the list at once, and a sales or SUNHAO record
                // has its count taken back, both before the DAO call.
                updateAccountBookLzhhForDelete(accountBookLzhh)
            }.onCompletion {
                selectAccountBookValues()
            }.catch {
                // On failure, the insert helper adds back the sellingCount taken off for a CHUSHOU
                // or SUNHAO record.
                updateAccountBookLzhhForInsert(accountBookLzhh)
                Log.e(
                    "AccountBookLzhhViewModel-deleteAccountBookLzhh",
                    "删除账本信息 ==> ${accountBookLzhh.name} ${it.message}\n${it.stackTrace}"
                )
            }.collect {
                Log.d(
                    "AccountBookLzhhViewModel-deleteAccountBookLzhh",
                    "成功删除账本信息 ==> ${accountBookLzhh.name}"
                )
            }
        }
    }

    // 删除账本信息
    fun deleteAccountBookLzhhsByCode(accountBookLzhh: AccountBookLzhh) {
        viewModelScope.launch {
            flow {
                // The log below reads four entries from this result, so it must hold at least four
                // counts.
                emit(accountBookLzhhDao.deleteAccountBookLzhhsByCode(accountBookLzhh.code))
            }.onStart {
            }.onCompletion {
                // This chain neither patches the list nor recomputes the totals; it only lowers
                // the flag.
                _isRefreshAccountBookData.value = false
            }.catch {
                Log.e(
                    "AccountBookLzhhViewModel-deleteAccountBookLzhhsByCode",
                    "ERROR: ${it.message}\n${it.stackTrace}"
                )
            }.collectIndexed { _, value ->
                Log.d(
                    "AccountBookLzhhViewModel-deleteAccountBookLzhhsByCode",
                    "成功删除${value[0]}个,删除卖出的${value[1]}个,删除售后的${value[2]}个，共${value[3]}个"
                )
            }
        }
    }

    /**
     * Adds the record's sellingCount to each listed purchase with the same code, so a count of 5
     * plus a sale of 2 becomes 7. Other flags leave the list unchanged but still raise the flag.
     */
    fun updateAccountBookLzhhForInsert(accountBookLzhh: AccountBookLzhh) {
        when (accountBookLzhh.flag) {
            AccountBookLzhhType.CHUSHOU.flagName -> {
                _gouJinAccountBookLzhhList
                    .filter { gouJinLzhh ->
                        gouJinLzhh.code == accountBookLzhh.code
                    }.forEach {
                        it.sellingCount = it.sellingCount.plus(accountBookLzhh.sellingCount)
                    }
            }

            // SUNHAO records add to sellingCount here, yet a reload through
            // getGouJinAccountBookLzhhList_2 counts only CHUSHOU rows.
            AccountBookLzhhType.SUNHAO.flagName -> {
                _gouJinAccountBookLzhhList
                    .filter { gouJinLzhh ->
                        gouJinLzhh.code == accountBookLzhh.code
                    }.forEach {
                        it.sellingCount = it.sellingCount.plus(accountBookLzhh.sellingCount)
                    }
            }
        }

        // The flag is raised so the UI can react to the in-place count changes above.
        _isRefreshAccountBookData.value = true

    }

    /**
     * A purchase record is removed by id, while CHUSHOU and SUNHAO records subtract their count by
     * code. A count of 7 minus 2 becomes 5, and nothing keeps the result from going below zero.
     */
    fun updateAccountBookLzhhForDelete(accountBookLzhh: AccountBookLzhh) {
        when (accountBookLzhh.flag) {
            AccountBookLzhhType.GOUJIN.flagName -> {
                _gouJinAccountBookLzhhList.removeIf { gouJinLzhh ->
                    gouJinLzhh.id == accountBookLzhh.id
                }
            }

            AccountBookLzhhType.CHUSHOU.flagName -> {
                _gouJinAccountBookLzhhList
                    .filter { it.code == accountBookLzhh.code }
                    .forEach {
                        it.sellingCount = it.sellingCount.minus(accountBookLzhh.sellingCount)
                    }
            }

            AccountBookLzhhType.SUNHAO.flagName -> {
                _gouJinAccountBookLzhhList
                    .filter { it.code == accountBookLzhh.code }
                    .forEach {
                        it.sellingCount = it.sellingCount.minus(accountBookLzhh.sellingCount)
                    }
            }
        }
        // The flag is raised for every flag value, including ones that matched no branch above.
        _isRefreshAccountBookData.value = true
    }

}
