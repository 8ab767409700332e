/*
 * Loads one account book entry by id, every entry sharing its code, and four money totals for that
 * code, reading the id and code from the saved navigation state. Each load runs as a cold flow
 * over Room DAO calls in its own coroutine, started from init, and feeds StateFlows or a snapshot
 * list that Compose reads. Delete and insert change the snapshot list first and then the database.
 * Neither of them touches the totals, which change only when selectAccountBookLzhhValues runs
 * again.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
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
import xykj.lvzhi.util.LzhhLogUtil

/**
 * 文件作用：LZHh账本详情视图模型，负责查询、删除与插入账本条目
 *
 * 功能特性：
 * - 通过Flow异步加载账本数据
 * - 使用LzhhLogUtil记录数据库操作状态和异常捕获日志
 */
@HiltViewModel
class AccountBookLzhhDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

    /**
     * 记录账本LZHh的ID
     */
    private val accountBookLzhhId = savedStateHandle.getStateFlow("account_book_id", "")

    /**
     * 记录账本LZHh的Code
     */
    private val accountBookLzhhCode = savedStateHandle.getStateFlow("account_book_code", "")

    /**
     * 账本LZHh的Dao实例
     */
    private val accountBookLzhhDao = localLzhhDatabase.accountBookLzhhDao()

    /**
     * 当前的LZHh账本内容
     */
    private val _accountBookLzhhById = MutableStateFlow(AccountBookLzhh())
    /**
     * Read-only view that holds a default AccountBookLzhh() until the id query emits, and keeps it
     * if that query fails.
     */
    val accountBookLzhhById: StateFlow<AccountBookLzhh> = _accountBookLzhhById

    /**
     * 查询该LZHh账本下的所有记录条目
     */
    private val _accountBookLzhhsByCode = mutableStateListOf<AccountBookLzhh>()
    /**
     * This is the same list instance as the private one, so every add and remove below shows up
     * directly in any Compose reader.
     */
    val accountBookLzhhsByCode: SnapshotStateList<AccountBookLzhh> = _accountBookLzhhsByCode

    /**
     * 当前LZHh的对应产币总量与总价值详情的总价值
     */
    private val _accountBookLzhhDetailRevenue = MutableStateFlow(0.0)
    /**
     * Typed Double? to callers, although the backing flow holds Double. It starts at 0.0, so the
     * UI shows zero until the totals query emits.
     */
    val accountBookLzhhDetailRevenue: StateFlow<Double?> = _accountBookLzhhDetailRevenue

    /**
     * 当前LZHh的对应产币总量与总价值详情的总成本
     */
    private val _accountBookLzhhDetailCost = MutableStateFlow(0.0)
    /**
     * Filled from the second value the totals flow emits.
     */
    val accountBookLzhhDetailCost: StateFlow<Double?> = _accountBookLzhhDetailCost

    /**
     * 当前LZHh的对应产币总量与总价值详情的利润
     */
    private val _accountBookLzhhDetailProfit = MutableStateFlow(0.0)
    /**
     * Filled from the third value the totals flow emits.
     */
    val accountBookLzhhDetailProfit: StateFlow<Double?> = _accountBookLzhhDetailProfit

    /**
     * 当前LZHh的对应产币总量与总价值详情的亏损
     */
    private val _accountBookLzhhDetailLoss = MutableStateFlow(0.0)
    /**
     * Filled from the fourth value the totals flow emits.
     */
    val accountBookLzhhDetailLoss: StateFlow<Double?> = _accountBookLzhhDetailLoss

    /**
     * Each call launches its own coroutine and returns at once, so the three loads run
     * concurrently and the call order here does not set which finishes first.
     */
    init {
        getAccountBookLzhhById()
        selectAccountBookLzhhListByCode()
        selectAccountBookLzhhValues()
    }

    /**
     * 加载账本LZHh数据根据ID
     */
    fun getAccountBookLzhhById() {
        // The dispatcher is Default here but IO in the list load. Either way the DAO call runs off
        // the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            flow<AccountBookLzhh> {
                // Both id and code must be non-empty, even though the query only uses the id.
                // Otherwise the exception is caught below, logged, and the state keeps its
                // default.
                if (accountBookLzhhId.value.isEmpty() || accountBookLzhhCode.value.isEmpty()) {
                    throw IllegalArgumentException("加载数据ID或代码 为空")
                }
                // The id is read once via .value, so later changes to the saved state are not
                // picked up by this load.
                val resultData = accountBookLzhhDao.queryAccountBookLzhhById(accountBookLzhhId.value)
                emit(resultData)
            }.onStart {
                LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->getAccountBookLzhhById->数据加载开始 ${accountBookLzhhId.value}")
            }.catch { e ->
                LzhhLogUtil.logError("AccountBookLzhhDetailViewModel->getAccountBookLzhhById->异常信息", e)
            } .collect {
                LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->getAccountBookLzhhById->数据加载完成")
                _accountBookLzhhById.emit(it)
            }
        }
    }

    /**
     * 查询该LZHh的记录条目
     */
    private fun selectAccountBookLzhhListByCode() {
        // The list load runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            flow<List<AccountBookLzhh>> {
                if (accountBookLzhhCode.value.isEmpty()) {
                    throw IllegalArgumentException("加载数据ID或代码 为空")
                }
                val resultData = accountBookLzhhDao.queryAccountBookLzhhsByCode(accountBookLzhhCode.value)
                emit(resultData)
            }.onStart {
                LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->selectAccountBookLzhhListByCode->数据加载开始 ${accountBookLzhhCode.value}")
            }.catch { e ->
                LzhhLogUtil.logError("AccountBookLzhhDetailViewModel->selectAccountBookLzhhListByCode->异常信息", e)
            } .collect {
                LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->selectAccountBookLzhhListByCode->数据加载完成")
                // addAll appends without clearing. This function is private and called only from
                // init, so the list is filled once per ViewModel.
                _accountBookLzhhsByCode.addAll(it)
            }
        }
    }

    /**
     * 查询当前LZHh的对应产币总量与总价值详情
     * 依次发送总价值、总成本、利润与亏损，按顺序写入对应的状态
     * 总价值(Revenue) = 总成本(Cost) + 利润(Profit) + 亏损(Loss)
     */
    fun selectAccountBookLzhhValues() {
        viewModelScope.launch(Dispatchers.Default) {
            flow<Double> {
                if (accountBookLzhhCode.value.isEmpty()) {
                    throw IllegalArgumentException("加载数据ID或代码 为空")
                }
                val resultData = accountBookLzhhDao.queryAccountBookLzhhsByCode(accountBookLzhhCode.value)
                // Cost is the sum over entries of costPrice × acquisitionCount. For example, 2.5×4
                // + 1.0×3 gives 13.0.
                val cost = resultData.sumOf { item -> item.costPrice * item.acquisitionCount }
                val profit = resultData.sumOf { item -> item.profit }
                val loss = resultData.sumOf { item -> item.loss }
                // Revenue is cost + profit + loss. With cost 13.0, profit 5.0 and loss 2.0 it is
                // 20.0. The emit order must stay revenue, cost, profit, loss because the collector
                // maps values by index.
                emit(cost + profit + loss)
                emit(cost)
                emit(profit)
                emit(loss)
            }.onStart {
                LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->selectAccountBookLzhhValues->数据加载开始")
            }.onEach {
                LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->selectAccountBookLzhhValues->$it")
            }.onCompletion {
                LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->selectAccountBookLzhhValues->数据加载完成 ${accountBookLzhhCode.value}")
            }.catch { e ->
                LzhhLogUtil.logError("AccountBookLzhhDetailViewModel->selectAccountBookLzhhValues->异常信息", e)
            }.collectIndexed { index, value ->
                when (index) {
                    // Index 0–3 selects the target StateFlow. If the flow throws before its first
                    // emit, no index is reached and all four totals stay 0.0.
                    0 -> _accountBookLzhhDetailRevenue.emit(value)
                    1 -> _accountBookLzhhDetailCost.emit(value)
                    2 -> _accountBookLzhhDetailProfit.emit(value)
                    3 -> _accountBookLzhhDetailLoss.emit(value)
                }
            }
        }
    }

    /**
     * 删除当前LZHh的条目(ITEM)
     */
    fun deleteAccountBookLzhh(accountBookLzhh: AccountBookLzhh) {
        // The launch uses viewModelScope's default dispatcher, so the snapshot list edits happen
        // on the main thread. No catch is attached, so a failing DAO call ends the flow at that
        // step.
        viewModelScope.launch {
            flow<Any> {
                // 删除View里的item
                val removeResult = _accountBookLzhhsByCode.remove(accountBookLzhh)
                emit(removeResult)
                // 删除数据库的item
                accountBookLzhhDao.deleteAccountBookLzhh(accountBookLzhh)
                emit(Unit)
                // 如果当前item是购进时的情况
                val thisCodeList = _accountBookLzhhsByCode.filter {
                    it.flag == AccountBookLzhhType.GOUJIN.flagName
                }

                // This iterates a filtered copy, so removing and re-adding items in the backing
                // list is allowed. Each adjusted item ends up at the list's end. Its sellingCount
                // drops by the deleted entry's sellingCount, for example 10 − 3 gives 7, and it is
                // then written back through the DAO.
                thisCodeList.filter {
                    it.code == accountBookLzhh.code
                }.forEach {
                    // 删除View里的项目列表
                    _accountBookLzhhsByCode.remove(it)
                    // 减去被删除条目的售出数
                    it.sellingCount = it.sellingCount - accountBookLzhh.sellingCount
                    // 更新当前LZHh的时间
                    it.updateDateTime = System.currentTimeMillis()
                    // 添加View里的项目列表
                    _accountBookLzhhsByCode.add(it)
                    // 更新项目列表
                    accountBookLzhhDao.updateAccountBookLzhh(it)
                }
                // Marks the end of the update loop. The value is ignored by the collector.
                emit(Unit)
            }.onStart {
                LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->deleteAccountBookLzhh->开始执行")
            }.collect()
        }
    }

    /**
     * 插入LZHh条目
     */
    fun insertAccountBookLzhh(accountBookLzhh: AccountBookLzhh) {
        // The view list is updated before the database insert. If the insert fails, the entry
        // stays on screen.
        viewModelScope.launch {
            flow<Any> {
                // 添加View里的item
                _accountBookLzhhsByCode.add(accountBookLzhh)
                // 插入数据库的item
                accountBookLzhhDao.insertAccountBookLzhh(accountBookLzhh)
                emit(Unit)
            }.onStart {
                // Logs the start only. There is no completion or error logging for inserts.
                LzhhLogUtil.logMessage("AccountBookLzhhDetailViewModel->insertAccountBookLzhh->开始执行")
            }.collect()
        }
    }
}
