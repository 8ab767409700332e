/*
 * Loads region code lists one level at a time from the repository, keeping separate observable
 * lists for the country, province and city levels. Each select method empties its own list at once
 * and then fills it in a coroutine with every code the repository returns for the given parent
 * code, so the UI sees an empty list while loading. The three levels are independent: loading or
 * clearing one never touches the other two.
 */
package xykj.lvzhi.viewmodel.common

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject
import xykj.lvzhi.data.entity.common.RegionalismCodeResult
import xykj.lvzhi.data.remote.repository.RegionalismCodeRepository

@HiltViewModel
class RegionalismCodeViewModel @Inject constructor(
    private val regionalismCodeRepository: RegionalismCodeRepository
) : ViewModel() {

    /**
     * 国家
     */
    private val _regionalismCodesCountry = mutableStateListOf<RegionalismCodeResult.RegionalismCode>()
    /**
     * Exposed as the same list instance, so Compose readers recompose whenever the select or clear
     * methods change it.
     */
    val regionalismCodesCountry: SnapshotStateList<RegionalismCodeResult.RegionalismCode> = _regionalismCodesCountry

    /**
     * 省
     */
    private val _regionalismCodesProvince = mutableStateListOf<RegionalismCodeResult.RegionalismCode>()
    val regionalismCodesProvince: SnapshotStateList<RegionalismCodeResult.RegionalismCode> = _regionalismCodesProvince

    /**
     * 市
     */
    private val _regionalismCodesCity = mutableStateListOf<RegionalismCodeResult.RegionalismCode>()
    val regionalismCodesCity: SnapshotStateList<RegionalismCodeResult.RegionalismCode> = _regionalismCodesCity

    /**
     * 获取所有的国家
     *
     * @param parentCode String
     */
    fun selectAllRegionalismCodeSByParentCodeCountry(parentCode: String) {
        // Clearing before the launch empties the list synchronously, so stale entries from an
        // earlier parent code never show while the new request runs.
        clearAllRegionalismCodeSByParentCodeCountry()

        viewModelScope.launch {
            // Results are appended in one addAll after the suspend call returns, so the list goes
            // from empty to complete in a single change.
            _regionalismCodesCountry.addAll(
                regionalismCodeRepository.selectAllRegionalismCodeSByParentCode(parentCode)
            )
        }
    }

    /**
     * 清空所有的国家
     *
     */
    fun clearAllRegionalismCodeSByParentCodeCountry() {
        _regionalismCodesCountry.clear()
    }

    /**
     * 获取所有的省
     *
     * @param parentCode String
     */
    fun selectAllRegionalismCodeSByParentCodeProvince(parentCode: String) {
        clearAllRegionalismCodeSByParentCodeProvince()

        viewModelScope.launch {
            _regionalismCodesProvince.addAll(
                regionalismCodeRepository.selectAllRegionalismCodeSByParentCode(parentCode)
            )
        }
    }

    /**
     * 清空所有的省
     *
     */
    fun clearAllRegionalismCodeSByParentCodeProvince() {
        _regionalismCodesProvince.clear()
    }

    /**
     * 获取所有的市
     *
     * @param parentCode String
     */
    fun selectAllRegionalismCodeSByParentCodeCity(parentCode: String) {
        clearAllRegionalismCodeSByParentCodeCity()

        viewModelScope.launch {
            _regionalismCodesCity.addAll(
                regionalismCodeRepository.selectAllRegionalismCodeSByParentCode(parentCode)
            )
        }
    }

    /**
     * 清空所有的市
     *
     */
    fun clearAllRegionalismCodeSByParentCodeCity() {
        _regionalismCodesCity.clear()
    }
}
