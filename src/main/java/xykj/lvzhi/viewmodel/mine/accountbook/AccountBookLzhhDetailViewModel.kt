package xykj.lvzhi.viewmodel.mine.accountbook

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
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
     * Both keys fall back to an empty string until the navigation argument is present in the saved
     * state.
     */
    private val accountBookLzhhId: StateFlow<String> =
        savedStateHandle.getStateFlow("accountBookLzhhId", String())
    private val accountBookLzhhCode: StateFlow<String> =
        savedStateHandle.getStateFlow("accountBookLzhhCode", String())

    private val accountBookLzhhDao = localLzhhDatabase.accountBookLzhhDao()
    /**
     * Always two decimals, e.g. 3.456 gives "3.46", 0.0 gives "0.00" and -1.5 gives "-1.50".
     */
    private val decimalFormat = DecimalFormat("0.00")

    /**
     * Starts as a default entity so observers always have a value before the query completes.
     */
    private val _accountBookLzhhById = MutableStateFlow(AccountBookLzhh())
    val accountBookLzhhById: StateFlow<AccountBookLzhh> = _accountBookLzhhById

    private val _accountBookLzhhDetailRevenue = MutableStateFlow(String())
    val accountBookLzhhDetailRevenue = _accountBookLzhhDetailRevenue.asStateFlow()

    private val _accountBookLzhhDetailCost = MutableStateFlow(String())
    val accountBookLzhhDetailCost = _accountBookLzhhDetailCost.asStateFlow()

    private val _accountBookLzhhDetailProfit = MutableStateFlow(String())
    val accountBookLzhhDetailProfit = _accountBookLzhhDetailProfit.asStateFlow()

    private val _accountBookLzhhDetailLoss = MutableStateFlow(String())
    val accountBookLzhhDetailLoss = _accountBookLzhhDetailLoss.asStateFlow()

    private val _accountBookLzhhsByCode = mutableStateListOf<AccountBookLzhh>()
    val accountBookLzhhsByCode: SnapshotStateList<AccountBookLzhh> = _accountBookLzhhsByCode

    fun getAccountBookLzhhById() {
        viewModelScope.launch {
            flow {
                // An empty or non-numeric id makes toInt throw inside the flow. The catch below
                // swallows the error, so the current value is left unchanged.
                emit(accountBookLzhhDao.getAccountBookLzhhById(accountBookLzhhId.value.toInt()))
            }.onStart {
            }.flowOn(Dispatchers.IO).catch {
            }.collect { data: List<AccountBookLzhh> ->
                data.getOrNull(0)?.let { item ->
                    _accountBookLzhhById.value = item
                }
            }
        }
    }

    private fun updateAccountBookLzhhDetailRevenue(accountBookLzhhDetailRevenue: String) {
        _accountBookLzhhDetailRevenue.value = accountBookLzhhDetailRevenue
    }

    fun getDetailRevenue() {
        viewModelScope.launch {
            flow {
                // Any query failure is caught and ignored, so the revenue text keeps its last
                // value, which starts out empty.
                emit(accountBookLzhhDao.getAccountBookLzhhsByCode(accountBookLzhhCode.value))
            }.flowOn(Dispatchers.IO).catch {
            }.collect { data: List<AccountBookLzhh> ->
                data.getOrNull(0)?.let { item ->
                    updateAccountBookLzhhDetailRevenue(decimalFormat.format(item.total).toString())
                }
            }
        }
    }

    private fun updateAccountBookLzhhDetailCost(accountBookLzhhDetailCost: String) {
        _accountBookLzhhDetailCost.value = accountBookLzhhDetailCost
    }

    fun getDetailCost() {
        viewModelScope.launch {
            flow {
                emit(accountBookLzhhDao.getAccountBookLzhhsByCode(accountBookLzhhCode.value))
            }.flowOn(Dispatchers.IO).catch {
            }.collect { data: List<AccountBookLzhh> ->
                data.getOrNull(0)?.let { item ->
                    updateAccountBookLzhhDetailCost(decimalFormat.format(item.total).toString())
                }
            }
        }
    }

    private fun updateAccountBookLzhhDetailProfit(accountBookLzhhDetailProfit: String) {
        _accountBookLzhhDetailProfit.value = accountBookLzhhDetailProfit
    }

    fun getDetailProfit() {
        viewModelScope.launch {
            var accountBookLzhhDetailRevenueTotal = 0.0
            var accountBookLzhhDetailCostTotal = 0.0
            flow {
                emit(accountBookLzhhDao.getAccountBookLzhhsByCode(accountBookLzhhCode.value))
            }.flowOn(Dispatchers.IO).catch {
            }.collect { data: List<AccountBookLzhh> ->
                data.getOrNull(0)?.let { item ->
                    accountBookLzhhDetailRevenueTotal = item.total
                }
            }
            flow {
                emit(accountBookLzhhDao.getAccountBookLzhhsByCode(accountBookLzhhCode.value))
            }.flowOn(Dispatchers.IO).catch {
            }.collect { data: List<AccountBookLzhh> ->
                data.getOrNull(0)?.let { item ->
                    accountBookLzhhDetailCostTotal = item.total
                }
            }
            // Both collects finish in order in this coroutine before this line runs, so both
            // totals are set here. If either query returns no rows, its total stays 0.0, so with
            // no rows at all this shows "0.00".
            updateAccountBookLzhhDetailProfit(
                decimalFormat.format(
                    0.0 + accountBookLzhhDetailRevenueTotal - accountBookLzhhDetailCostTotal
                ).toString()
            )
        }
    }

    private fun updateAccountBookLzhhDetailLoss(accountBookLzhhDetailLoss: String) {
        _accountBookLzhhDetailLoss.value = accountBookLzhhDetailLoss
    }

    fun getDetailLoss() {
        viewModelScope.launch {
            flow {
                emit(accountBookLzhhDao.getAccountBookLzhhsByCode(accountBookLzhhCode.value))
            }.flowOn(Dispatchers.IO).catch {
            }.collect { data: List<AccountBookLzhh> ->
                data.getOrNull(0)?.let { item ->
                    updateAccountBookLzhhDetailLoss(decimalFormat.format(item.total).toString())
                }
            }
        }
    }

    fun selectAccountBookLzhhsByCode() {
        viewModelScope.launch {
            flow {
                emit(accountBookLzhhDao.getAccountBookLzhhsByCode(accountBookLzhhCode.value))
            }.onStart {
                // The list is cleared before each query so repeated calls do not pile up rows.
                // Only the first matching row is added back.
                _accountBookLzhhsByCode.clear()
            }.onCompletion {
            }.flowOn(Dispatchers.IO).catch {
            }.collect { data: List<AccountBookLzhh> ->
                data.getOrNull(0)?.let { item ->
                    _accountBookLzhhsByCode.add(item)
                }
            }
        }
    }

    fun deleteAccountBookLzhh(accountBookLzhh: AccountBookLzhh) {
        viewModelScope.launch {

            // The row is kept but emptied: 95% of actualValue moves into residualValue, e.g.
            // residual "100" and actual "200" give 100 + 190 = "290.0". Both strings must parse as
            // numbers or toFloat throws.
            accountBookLzhh.residualValue = (
                    accountBookLzhh.residualValue.toFloat() + (accountBookLzhh.actualValue.toFloat() * 0.95)).toString()

            accountBookLzhh.actualValue = "0"
            accountBookLzhh.useTime = "0"
            accountBookLzhh.actualDepreciation = "0"
            accountBookLzhh.total = 0.0
            // This is an update, not a delete, so the row still exists with its value fields reset
            // to zero.
            accountBookLzhhDao.updateAccountBookLzhh(accountBookLzhh)
        }
    }

    fun updateAccountBookLzhh(accountBookLzhh: AccountBookLzhh) {
        viewModelScope.launch {
            accountBookLzhhDao.updateAccountBookLzhh(accountBookLzhh)
        }
    }

    fun deleteAccountBookLzhhsByCode(accountBookLzhh: AccountBookLzhh) {
        viewModelScope.launch {
            // Every row with this code is removed, not just the one passed in.
            accountBookLzhhDao.deleteAccountBookLzhhsByCode(accountBookLzhh.code)
        }
    }
}
