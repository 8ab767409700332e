/*
 * Holds a paged list of companies fetched from the repository with the ticket filter. The first
 * load starts in init, and each PagingData is published through a read-only StateFlow that starts
 * empty.
 */
package xykj.lvzhi.viewmodel.company.companycategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import xykj.lvzhi.data.entity.company.Company
import xykj.lvzhi.data.remote.repository.CompanyRepository
import xykj.lvzhi.util.LzhhLogUtil

class TicketViewModel @Inject constructor(private val companyRepository: CompanyRepository) :
	ViewModel() {

	/**
	 * Starts as empty PagingData so collectors have a value before the first page arrives. Each
	 * emission of the repository flow overwrites it.
	 */
	private val _companyPagingDataByTicket =
		MutableStateFlow(PagingData.empty<Company>())
	val companyPagingDataByTicket: StateFlow<PagingData<Company>> = _companyPagingDataByTicket

	init {
		selectCompanyListByTicketWithPage()
	}

	fun selectCompanyListByTicketWithPage() {
		viewModelScope.launch {
			// Errors are only logged, so on failure the flow ends and the last published value
			// stays (empty on the first load). cachedIn keeps loaded pages for the ViewModel's
			// lifetime. Calling this again launches a second collector writing to the same state.
			companyRepository.selectCompanyListByTicketWithPage(mapOf("ticket" to "是"))
				.onStart {}.flowOn(Dispatchers.IO)
				.catch { e ->
					LzhhLogUtil.logMessage("CompanyViewModel->selectCompanyListByTicketWithPage->${e.message}")
				}
				.cachedIn(viewModelScope)
				.collect { pagingData -> _companyPagingDataByTicket.value = pagingData }
		}
	}
}
