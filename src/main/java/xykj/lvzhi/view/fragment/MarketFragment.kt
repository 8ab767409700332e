/*
 * Shows a paged list of companies, filtered either by a typed name or by a nature chosen from a
 * dialog, and opens a company's details when one is picked. Each filter change cancels companyJob
 * and starts a new collection of getPagingCompanies, whose pages go into companyAdapter. The
 * adapter's load-state listener switches between the progress bar and the list. nameQuery and
 * natureQuery hold the active filter, and setting one clears the other. selectCompanyNature
 * dismisses the dialog built by showCompaniesNatureDialog, so it must only run after that dialog
 * exists.
 */
package xykj.lvzhi.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import xykj.lvzhi.MainActivity
import xykj.lvzhi.databinding.DialogFlowerCategoryBinding
import xykj.lvzhi.databinding.FragmentMarketBinding
import xykj.lvzhi.model.entity.Company
import xykj.lvzhi.utils.Constants
import xykj.lvzhi.view.adapter.CompanyAdapter
import xykj.lvzhi.view.adapter.DialogSelectAdapter
import xykj.lvzhi.view.adapter.FooterAdapter
import xykj.lvzhi.viewmodel.CompanyViewModel

/**
 * @description: 交易界面
 */
class MarketFragment : BaseFragment() {

    private lateinit var fragmentMarketBinding: FragmentMarketBinding
    private lateinit var companyNatureDialog: Dialog
    /**
     * Lazy, so the ViewModel is looked up on first use, scoped to this fragment rather than the
     * activity.
     */
    private val companyViewModel by lazy { ViewModelProvider(this)[CompanyViewModel::class.java] }
    /**
     * Built with the fragment, not the view, so it survives view recreation and keeps its
     * submitted data.
     */
    private val companyAdapter = CompanyAdapter(this)
    /**
     * Passed into every new dialog adapter as the current pick; a name search does not reset it.
     */
    private var selectedCompanyNatureFlag = ""
    /**
     * Holds the running collection so a new filter can cancel the old one before its pages reach
     * the adapter.
     */
    private var companyJob: Job? = null
    /**
     * At most one of these two maps is non-empty, because each setter empties the other.
     */
    private var nameQuery: Map<String, String> = mapOf()
    private var natureQuery: Map<String, Int> = mapOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentMarketBinding = FragmentMarketBinding.inflate(inflater, container, false)
        return fragmentMarketBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentMarketBinding.fragmentMarketRecyclerView.run {
            // This adapter is replaced below by the footer-wrapped one.
            adapter = companyAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        companyJob?.cancel()
        companyJob = lifecycleScope.launch {
            // Each load collects in its own coroutine; the previous collection is cancelled
            // first, and the last search or nature pick is reloaded when the view is recreated.
            companyViewModel.getPagingCompanies(nameQuery, natureQuery).collect {
                companyAdapter.submitData(it)
                fragmentMarketBinding.fragmentMarketSwipeRefreshLayout.isRefreshing = false
            }
        }

        // 页脚加载状态
        fragmentMarketBinding.fragmentMarketRecyclerView.adapter =
            companyAdapter.withLoadStateFooter(FooterAdapter { companyAdapter.retry() })

        companyAdapter.addLoadStateListener {
            // Only the refresh state drives these views; append progress and retry are left to
            // FooterAdapter.
            when (it.refresh) {
                is LoadState.NotLoading -> {
                    fragmentMarketBinding.fragmentMarketProgressBar.visibility = View.INVISIBLE
                    fragmentMarketBinding.fragmentMarketRecyclerView.visibility = View.VISIBLE
                }

                is LoadState.Loading -> {
                    fragmentMarketBinding.fragmentMarketProgressBar.visibility = View.VISIBLE
                    fragmentMarketBinding.fragmentMarketRecyclerView.visibility = View.INVISIBLE
                }

                is LoadState.Error -> {
                    // On error the list is shown again so earlier items stay visible.
                    val state = it.refresh as LoadState.Error
                    fragmentMarketBinding.fragmentMarketProgressBar.visibility = View.INVISIBLE
                    fragmentMarketBinding.fragmentMarketRecyclerView.visibility = View.VISIBLE
                    Toast.makeText(
                        requireContext(),
                        "网络加载异常+$state",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        fragmentMarketBinding.fragmentMarketSwipeRefreshLayout.setOnRefreshListener {
            fragmentMarketBinding.fragmentMarketProgressBar.visibility = View.INVISIBLE
            // Reloads through the adapter's current source, so the active name or nature filter is
            // kept.
            companyAdapter.refresh()
        }

        fragmentMarketBinding.fragmentMarketImageButtonGoto.setOnClickListener {
            val fragmentMarketEditText = fragmentMarketBinding.fragmentMarketEditText
            val name = fragmentMarketEditText.text
            // Null or empty input only shows a toast; input is not trimmed, so " " is sent as the
            // name " ".
            if (name != null && "" != name.toString()) {
                // Saved so the collection started in onViewCreated reloads this search after the
                // view is recreated.
                nameQuery = mapOf("name" to name.toString())
                natureQuery = mapOf()
                companyJob?.cancel()
                companyJob = lifecycleScope.launch {
                    companyViewModel.getPagingCompanies(
                        mapOf("name" to name.toString()),
                        mapOf()
                    ).collect {
                        companyAdapter.submitData(it)
                        fragmentMarketBinding.fragmentMarketSwipeRefreshLayout.isRefreshing = false
                    }
                }
            } else {
                Toast.makeText(requireContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show()
            }
        }

        // 选择企业性质
        fragmentMarketBinding.fragmentMarketImageButtonNature.setOnClickListener {
            showCompaniesNatureDialog()
        }
    }

    /**
     * 展示对话框，选择公司性质
     */
    private fun showCompaniesNatureDialog() {
        // A new dialog is built on every click, and the field always points to the latest one,
        // which selectCompanyNature later dismisses.
        companyNatureDialog = Dialog(requireContext())
        val dialogFlowerCategoryBinding = DialogFlowerCategoryBinding.inflate(layoutInflater)
        companyNatureDialog.setContentView(dialogFlowerCategoryBinding.root)
        dialogFlowerCategoryBinding.dialogFlowerCategoryTextView.text = "企业性质分类"
        val entities = Constants.companyNature()
        dialogFlowerCategoryBinding.dialogFlowerCategoryRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter gets this fragment and the current flag, so it can call back and mark
            // the earlier choice.
            adapter =
                DialogSelectAdapter(requireActivity(), this@MarketFragment, entities, selectedCompanyNatureFlag)
        }
        companyNatureDialog.show()
    }

    /**
     * 点选，选择企业性质
     */
    fun selectCompanyNature(companyNature: String) {
        selectedCompanyNatureFlag = companyNature
        // Throws if no dialog was ever shown, because companyNatureDialog is lateinit.
        companyNatureDialog.dismiss()
        nameQuery = mapOf()
        // The nature string must parse as an integer, e.g. "3" becomes 3; otherwise toInt throws
        // NumberFormatException before any load starts.
        natureQuery = mapOf("nature" to companyNature.toInt())
        companyJob?.cancel()
        companyJob = lifecycleScope.launch {
            companyViewModel.getPagingCompanies(
                mapOf(),
                mapOf("nature" to companyNature.toInt())
            ).collect {
                companyAdapter.submitData(it)
                fragmentMarketBinding.fragmentMarketSwipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * 接受点击后企业返回参数，跳转企业详情页面
     */
    fun companyDetails(company: Company) {
        // The company is passed as a navigation argument through the generated directions class.
        findNavController()
            .navigate(
                MarketFragmentDirections.actionMainNavigationMarketFragmentToCompanyDetailsFragment(
                    company
                )
            )
        (requireActivity() as? MainActivity)?.run {
            // Hidden for the details screen; onResume shows it again when this fragment returns.
            this.hideBottomNavigationView()
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? MainActivity)?.run {
            this.showBottomNavigationView()
        }
    }
}
