/*
 * Keeps the state of an account-book screen: revenue, cost, loss and profit totals as two-decimal
 * strings, the draft fields of an entry form, and a list of entries filtered by one flag. Each
 * total comes from a one-shot flow that runs a DAO query on Dispatchers.IO and writes the
 * formatted result to its StateFlow. Insert and delete run the four total refreshes after the
 * database write, and delete also drops the entry from the list. Update reloads the list through
 * the flag query instead. The form fields are only written here, through their setters; nothing in
 * this class reads them.
 */
package xykj.lvzhi.viewmodel.mine.accountbook

import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.data.local.room.dao.mine.accountbook.AccountBookLzhhDao
import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase
import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.util.LzhhLogUtil

/**
 * Hilt supplies the database, and the DAO is taken from it once, when the view model is built.
 */
@HiltViewModel
class AccountBookLzhhViewModel @Inject constructor(
    localLzhhDatabase: LocalLzhhDatabase
) : ViewModel() {

    // 获取账本Room访问对象
    private val accountBookLzhhDao: AccountBookLzhhDao = localLzhhDatabase.accountBookLzhhDao()

    // 初始化 DecimalFormat 对象，保留两位小数
    private val decimalFormat = DecimalFormat("0.00")


    /**
     * 总营收状态流
     * 用于管理和观察总营收数值，供UI层或业务逻辑层使用
     */
    private val _accountBookLzhhRevenue = MutableStateFlow("")
    /**
     * Stays an empty string until getRevenue first succeeds, so the UI can tell "not loaded" ("")
     * from "no sales" ("0.00").
     */
    val accountBookLzhhRevenue: StateFlow<String> = _accountBookLzhhRevenue


    /**
     * 总成本状态流
     * 用于管理和观察总成本数值，供UI层或业务逻辑层使用
     */
    private val _accountBookLzhhCost = MutableStateFlow("")
    val accountBookLzhhCost: StateFlow<String> = _accountBookLzhhCost


    /**
     * 总利润状态流
     * 用于管理和观察总利润数值，供UI层或业务逻辑层使用
     */
    private val _accountBookLzhhProfit = MutableStateFlow("")
    val accountBookLzhhProfit: StateFlow<String> = _accountBookLzhhProfit

    /**
     * 总损失状态流
     * 用于跟踪和管理账本中的总损失金额
     */
    private val _accountBookLzhhLoss = MutableStateFlow("")
    val accountBookLzhhLoss: StateFlow<String> = _accountBookLzhhLoss

    /**
     * 记录名称
     */
    private val _accountBookLzhhName = MutableStateFlow(
        ""
    )
    val accountBookLzhhName: StateFlow<String> = _accountBookLzhhName.asStateFlow()

    /**
     * 使用说明标题
     */
    private val _accountBookLzhhTitle = MutableStateFlow(
        ""
    )
    val accountBookLzhhTitle: StateFlow<String> = _accountBookLzhhTitle.asStateFlow()

    /**
     * 图片
     */
    private val _accountBookLzhhImage = MutableStateFlow<Uri>(
        Uri.EMPTY
    )
    /**
     * Uri.EMPTY marks "no image chosen" until updateAccountBookLzhhImage is called.
     */
    val accountBookLzhhImage: StateFlow<Uri> = _accountBookLzhhImage.asStateFlow()

    /**
     * 进货数量
     */
    private val _accountBookLzhhPurchaseCount = MutableStateFlow("")
    val accountBookLzhhPurchaseCount: StateFlow<String> =
        _accountBookLzhhPurchaseCount.asStateFlow()

    /**
     * 进货价格
     */
    private val _accountBookLzhhPurchasePrice = MutableStateFlow("")
    val accountBookLzhhPurchasePrice: StateFlow<String> =
        _accountBookLzhhPurchasePrice.asStateFlow()

    /**
     * 出售价格
     */
    private val _accountBookLzhhSellingPrice = MutableStateFlow("")
    val accountBookLzhhSellingPrice: StateFlow<String> =
        _accountBookLzhhSellingPrice.asStateFlow()

    /**
     * 备注或使用说明
     */
    private val _accountBookLzhhDescription = MutableStateFlow("")
    val accountBookLzhhDescription: StateFlow<String> =
        _accountBookLzhhDescription.asStateFlow()

    /**
     * 从数据库中查询的数据
     */
    private val _accountBookLzhhsByFlag = mutableStateListOf<AccountBookLzhh>()
    /**
     * The public property is the same list instance as the private one, so every clear, addAll and
     * remove below is seen by Compose readers.
     */
    val accountBookLzhhsByFlag: SnapshotStateList<AccountBookLzhh> = _accountBookLzhhsByFlag

    /**
     * 获取总营业额值
     * 使用协程在IO调度器上查询数据库中总营业额，并更新本地状态
     */
    fun getRevenue() {
        // Only the emitting block moves to IO through flowOn; catch and collect stay on the
        // launching dispatcher. If the query throws, catch logs it and the flow ends without
        // emitting, so the previous value (first "") stays.
        viewModelScope.launch {
            // 异步流处理
            flow {
                emit(accountBookLzhhDao.getAccountBookLzhhRevenue(AccountBookLzhhType.CHUSHOU.flagName))
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    LzhhLogUtil.logMessage(e.message ?: "总营收查询失败")
                }.collect { d ->
                    // 更新本地状态
                    LzhhLogUtil.logMessage("getRevenue->${d}")
                    if (d != null) {
                        // A null sum is shown as "0.00", the same as a real zero.
                        _accountBookLzhhRevenue.value = decimalFormat.format(d).toString()
                    } else {
                        _accountBookLzhhRevenue.value = "0.00"
                    }
                }
        }
    }

    /**
     * 获取总成本钱数
     * 使用协程异步流处理从数据库获取成本信息，并将结果更新到本地状态
     */
    fun getCost() {
        // Built the same way as getRevenue, with the cost query and its own StateFlow.
        viewModelScope.launch {
            // 异步流处理
            flow {
                emit(accountBookLzhhDao.getAccountBookLzhhCost(AccountBookLzhhType.GOUJIN.flagName))
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    LzhhLogUtil.logMessage(e.message ?: "总成本查询失败")
                }.collect { d ->
                    // 更新本地状态
                    LzhhLogUtil.logMessage("getCost->${d}")
                    if (d != null) {
                        _accountBookLzhhCost.value = decimalFormat.format(d).toString()
                    } else {
                        _accountBookLzhhCost.value = "0.00"
                    }
                }
        }
    }

    /**
     * 计算总利润
     * 从营收中减去成本以计算总利润，并将结果更新到本地状态
     */
    fun getProfit() {
        viewModelScope.launch {
            // Revenue and cost are queried again here rather than read from their StateFlows, so
            // the result does not depend on getRevenue or getCost having finished. Each collect
            // suspends until its one value is handled, so the two queries run one after the other.
            val profit = 0.0
            var revenue = 0.0
            var cost = 0.0
            // 异步流处理
            flow {
                // If this query fails, revenue stays 0.0 and the profit is computed from cost
                // alone.
                emit(accountBookLzhhDao.getAccountBookLzhhRevenue(AccountBookLzhhType.CHUSHOU.flagName))
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    LzhhLogUtil.logMessage(e.message ?: "总营收查询失败")
                }.collect { d ->
                    revenue = d ?: 0.0
                }

            // 异步流处理
            flow {
                emit(accountBookLzhhDao.getAccountBookLzhhCost(AccountBookLzhhType.GOUJIN.flagName))
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    LzhhLogUtil.logMessage(e.message ?: "总成本查询失败")
                }.collect { d ->
                    cost = d ?: 0.0
                }
            // 更新本地状态
            _accountBookLzhhProfit.value = decimalFormat.format(profit + revenue - cost).toString()

        }
    }

    /**
     * 获取损失数据并更新到视图模型中
     *
     * 该函数使用协程 Flow 处理从数据库中异步获取损失数据的过程，并处理结果
     * 主要用于在用户界面中展示总损失信息
     */
    fun getLoss() {
        // Same pattern as getRevenue, using the loss query and the loss StateFlow.
        viewModelScope.launch {
            // 异步流处理
            flow {
                emit(accountBookLzhhDao.getAccountBookLzhhLoss(AccountBookLzhhType.SUNHAO.flagName))
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    LzhhLogUtil.logMessage(e.message ?: "损失查询失败")
                }.collect { d ->
                    // 更新本地状态
                    LzhhLogUtil.logMessage("getLoss->${d}")
                    if (d != null) {
                        _accountBookLzhhLoss.value = decimalFormat.format(d).toString()
                    } else {
                        _accountBookLzhhLoss.value = "0.00"
                    }
                }
        }
    }


    /**
     * 更新企业绿植花卉名称。
     *
     * 此函数用于将用户输入的企业绿植花卉名称更新到状态流中。
     *
     * @param accountBookLzhhName 企业绿植花卉的名称。
     */
    fun updateAccountBookLzhhName(accountBookLzhhName: String) {
        // Stored exactly as given, with no trimming or validation.
        _accountBookLzhhName.value = accountBookLzhhName
    }

    /**
     * 更新企业绿植花卉标题
     *
     * @param accountBookLzhhTitle 标题值
     */
    fun updateAccountBookLzhhTitle(accountBookLzhhTitle: String) {
        _accountBookLzhhTitle.value = accountBookLzhhTitle
    }

    /**
     * 更新企业绿植花卉图片
     *
     * @param accountBookLzhhImage 图片值
     */
    fun updateAccountBookLzhhImage(accountBookLzhhImage: Uri) {
        _accountBookLzhhImage.value = accountBookLzhhImage
    }

    /**
     * 更新企业绿植花卉进货数量
     *
     * @param accountBookLzhhPurchaseCount 进货数量
     */
    fun updateAccountBookLzhhPurchaseCount(accountBookLzhhPurchaseCount: String) {
        // Counts and prices are kept as strings, so partial input such as "12." is held as typed.
        // Nothing here parses them.
        _accountBookLzhhPurchaseCount.value = accountBookLzhhPurchaseCount
    }

    /**
     * 更新企业绿植花卉进货价格
     *
     * @param accountBookLzhhPurchasePrice 进货价格
     */
    fun updateAccountBookLzhhPurchasePrice(accountBookLzhhPurchasePrice: String) {
        _accountBookLzhhPurchasePrice.value = accountBookLzhhPurchasePrice
    }

    /**
     * 更新企业绿植花卉出售价格
     *
     * @param accountBookLzhhSellingPrice 出售价格
     */
    fun updateAccountBookLzhhSellingPrice(accountBookLzhhSellingPrice: String) {
        _accountBookLzhhSellingPrice.value = accountBookLzhhSellingPrice
    }

    /**
     * 更新企业绿植花卉描述
     *
     * @param accountBookLzhhDescription 描述值
     */
    fun updateAccountBookLzhhDescription(accountBookLzhhDescription: String) {
        _accountBookLzhhDescription.value = accountBookLzhhDescription
    }

    /**
     * 根据标志位查询账本绿植花卉
     *
     * 本函数通过协程异步查询与给定标志位匹配的绿植花卉条目，查询开始时先清空内部集合，再将结果添加进去
     * 主要使用Flow进行异步数据流处理，确保查询操作不会阻塞其他操作
     *
     * @param flag 用于筛选账本绿植花卉的标志位
     */
    fun selectAccountBookLzhhsByFlog(flag: String) {
        viewModelScope.launch {
            // 异步流处理
            flow {
                // The whole matching set is fetched in one call and emitted once.
                val result = accountBookLzhhDao.getAllAccountBookLzhhsByFlog(flag)
                emit(result)
            }.onStart {
                // Because onStart sits above flowOn, the clear runs in the IO context just before
                // the query. The list stays empty if the query then fails, and otherwise the
                // results are appended in one addAll.
                _accountBookLzhhsByFlag.clear()
            }.flowOn(Dispatchers.IO).catch { e ->
                LzhhLogUtil.logMessage(e.message ?: "企业绿植花卉查询失败")
            }.collect { result ->
                _accountBookLzhhsByFlag.addAll(result)
            }
        }
    }


    /**
     * 插入账本绿色植物
     *
     * 本函数在 viewModelScope 中启动协程，将一条账本绿色植物记录插入数据库，成功后刷新各项统计
     *
     * @param accountBookLzhh 账本绿色植物实体对象，包含要插入的数据
     */
    fun insertAccountBookLzhh(accountBookLzhh: AccountBookLzhh) {
        viewModelScope.launch {
            try {
                // Blank means empty or only whitespace. A rejected entry is only logged: the
                // database, the list and the totals stay as they were.
                if (accountBookLzhh.id.isBlank() || accountBookLzhh.code.isBlank() || accountBookLzhh.name.isBlank()) {
                    LzhhLogUtil.logMessage("企业绿植花卉插入失败，数据不能为空")
                    return@launch
                }
                // Insert does not touch the displayed list. The new entry only shows up after
                // selectAccountBookLzhhsByFlog runs again.
                accountBookLzhhDao.insertAccountBookLzhh(accountBookLzhh)
                // Each of these four calls launches its own coroutine and returns at once, so the
                // queries run concurrently with no fixed order of completion. Their errors are
                // handled by their own catch blocks, not by the catch below.
                getRevenue()
                getCost()
                getLoss()
                getProfit()
            } catch (e: Exception) {
                LzhhLogUtil.logMessage(e.message ?: "企业绿植花卉插入失败，未知错误")
            }
        }
    }

    /**
     * 从数据库中删除账本绿色植物记录
     *
     * 本函数在 viewModelScope 中启动协程异步执行删除操作，成功后从列表移除该记录并刷新各项统计
     *
     * @param accountBookLzhh 账本绿色植物实体对象，包含需要删除的绿色植物的ID
     */
    fun deleteAccountBookLzhh(accountBookLzhh: AccountBookLzhh) {
        viewModelScope.launch {
            try {
                // Only the id is checked here. Code and name may be blank.
                if (accountBookLzhh.id.isBlank()) {
                    LzhhLogUtil.logMessage("企业绿植花卉删除失败，ID不能为空")
                    return@launch
                }
                accountBookLzhhDao.deleteAccountBookLzhh(accountBookLzhh)
                // Removes the first element equal to the argument. If none matches, for example
                // when a different list is shown, the list stays unchanged.
                _accountBookLzhhsByFlag.remove(accountBookLzhh)
                getRevenue()
                getCost()
                getLoss()
                getProfit()
            } catch (e: Exception) {
                LzhhLogUtil.logMessage(e.message ?: "企业绿植花卉删除失败，未知错误")
            }
        }
    }

    /**
     * 更新账本绿色植物记录
     *
     * 本函数在 viewModelScope 中启动协程，异步更新给定的账本绿色植物记录
     *
     * @param accountBookLzhh 账本绿色植物实体对象，包含要更新的绿色植物记录信息
     */
    fun updateAccountBookLzhh(accountBookLzhh: AccountBookLzhh) {
        viewModelScope.launch {
            // Unlike insert and delete, this call does not refresh the totals. The list is read
            // again, as the screens change the listed entry in place, which shows nothing by itself.
            accountBookLzhhDao.updateAccountBookLzhh(accountBookLzhh)
            // Clears and reloads the list with this entry's flag, so a list that was showing
            // another flag now shows this entry's flag.
            selectAccountBookLzhhsByFlog(accountBookLzhh.flag)
        }
    }
}
