/*
 * Shows a paged list of flowers, refreshes it, searches it by text and filters it by a category
 * picked in a dialog, and opens a detail screen for a flower. Each of these routes calls the view
 * model's getPagingFlowers with a query string, an optional category map and a mode string, then
 * collects the paging data into the one shared FlowerAdapter. A load-state listener on that
 * adapter switches between the progress bar and the list, and shows a toast when loading fails.
 * showFlowerCategoryDialog must run before selectFlowerCategory, because the lateinit dialog field
 * it dismisses is only set there. flowerInfo hides the bottom navigation and onResume shows it
 * again.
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
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import xykj.lvzhi.MainActivity
import xykj.lvzhi.databinding.DialogFlowerCategoryBinding
import xykj.lvzhi.databinding.FragmentHomeBinding
import xykj.lvzhi.model.entity.Flower
import xykj.lvzhi.utils.Constants
import xykj.lvzhi.view.adapter.DialogSelectAdapter
import xykj.lvzhi.view.adapter.FlowerAdapter
import xykj.lvzhi.view.adapter.FooterAdapter
import xykj.lvzhi.viewmodel.FlowerViewModel

class HomeFragment : BaseFragment() {

    private lateinit var flowerViewModel: FlowerViewModel

    private lateinit var flowerAdapter: FlowerAdapter

    private lateinit var fragmentHomeBinding: FragmentHomeBinding

    private lateinit var flowerCategoryDialog: Dialog

    /**
     * The category picked last, empty until one is chosen; it is handed to DialogSelectAdapter
     * each time the dialog opens.
     */
    private var selectedFlowerCategoryFlag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the fragment rather than its view, so the same view model is reused when the
        // view is recreated.
        flowerViewModel = ViewModelProvider(this)[FlowerViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)
        return fragmentHomeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flowerAdapter = FlowerAdapter(this)

        fragmentHomeBinding.fragmentHomeRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = flowerAdapter
        }

        // Initial load with an empty query, no category map and mode "FLOWER". Collection is tied
        // to the view lifecycle, and each emission also stops any pull-to-refresh spinner.
        viewLifecycleOwner.lifecycleScope.launch {
            flowerViewModel.getPagingFlowers(
                "",
                null,
                "FLOWER"
            ).collect { pagingData ->
                flowerAdapter.submitData(pagingData)
                fragmentHomeBinding.fragmentHomeSwipeRefreshLayout.isRefreshing = false
            }
        }

        // Refresh reloads the adapter's current data. The progress bar is hidden so only the swipe
        // spinner shows.
        fragmentHomeBinding.fragmentHomeSwipeRefreshLayout.setOnRefreshListener {
            fragmentHomeBinding.fragmentHomeProgressBar.visibility = View.GONE
            flowerAdapter.refresh()
        }

        fragmentHomeBinding.fragmentHomeRecyclerView.apply {
            // Replaces the plain adapter set above with one that adds a footer for append load
            // state. The footer's retry callback calls flowerAdapter.retry().
            adapter = flowerAdapter.withLoadStateFooter(footer = FooterAdapter { flowerAdapter.retry() })
            // Only the refresh state is handled here. Loading hides the list and NotLoading shows
            // it again. Error leaves the list's visibility as the Loading branch set it.
            flowerAdapter.addLoadStateListener { loadState:CombinedLoadStates->
                when (loadState.refresh) {
                    is LoadState.NotLoading -> {
                        fragmentHomeBinding.fragmentHomeProgressBar.visibility = View.GONE
                        fragmentHomeBinding.fragmentHomeRecyclerView.visibility = View.VISIBLE
                    }
                    is LoadState.Loading -> {
                        fragmentHomeBinding.fragmentHomeProgressBar.visibility = View.VISIBLE
                        fragmentHomeBinding.fragmentHomeRecyclerView.visibility = View.GONE
                    }
                    is LoadState.Error -> {
                        fragmentHomeBinding.fragmentHomeProgressBar.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            "网络加载异常+${loadState.refresh as LoadState.Error}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        // A search runs only when the field holds text. A string of spaces still passes the check.
        // Each tap starts a new collector on the fragment's lifecycleScope, and it submits into
        // the same adapter.
        fragmentHomeBinding.fragmentHomeImageButtonGoto.setOnClickListener {
            val editableText = fragmentHomeBinding.fragmentHomeEditText.text
            if (editableText != null && ("" != editableText.toString())) {
                lifecycleScope.launch {
                    flowerViewModel.getPagingFlowers(
                        editableText.toString(),
                        null,
                        "FLOWER"
                    ).collect { pagingData ->
                        flowerAdapter.submitData(pagingData)
                        fragmentHomeBinding.fragmentHomeSwipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }

        fragmentHomeBinding.fragmentHomeImageButtonCategory.setOnClickListener {
            showFlowerCategoryDialog()
        }

    }

    private fun showFlowerCategoryDialog() {
        // A new Dialog is built on every open. It is kept in the field so selectFlowerCategory can
        // dismiss it.
        flowerCategoryDialog = Dialog(requireContext())

        val flowerCategoryDialogBinding = DialogFlowerCategoryBinding.inflate(layoutInflater)
        flowerCategoryDialog.setContentView(flowerCategoryDialogBinding.root)

        flowerCategoryDialogBinding.dialogFlowerCategoryTextView.text = "绿植花卉分类"

        val flowerCategoryList = Constants.flowerCategory()

        val activity = requireActivity()

        flowerCategoryDialogBinding.dialogFlowerCategoryRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter receives the host activity, this fragment, the category list and the
            // current selection.
            adapter = DialogSelectAdapter(
                activity, this@HomeFragment, flowerCategoryList,selectedFlowerCategoryFlag
            )
        }

        flowerCategoryDialog.show()

    }

    /**
     * Records the choice, closes the dialog and reloads in "FLOWER_CATEGORY" mode with an empty
     * query. For example, picking category "A" sends the map {"A" to 1}.
     */
    fun selectFlowerCategory(flowerCategory: String) {
        selectedFlowerCategoryFlag = flowerCategory
        flowerCategoryDialog.dismiss()

        val searchFlower = mapOf(flowerCategory to 1)

        // Uses the fragment's lifecycleScope like the search, so each selection adds another
        // collector that submits to the adapter.
        lifecycleScope.launch {
            flowerViewModel.getPagingFlowers(
                "",
                searchFlower,
                "FLOWER_CATEGORY"
            ).collect { pagingData ->
                flowerAdapter.submitData(pagingData)
                fragmentHomeBinding.fragmentHomeSwipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Navigates to the detail screen and passes the flower as a Safe Args argument. The bottom
     * navigation is then hidden, but only when the host is MainActivity.
     */
    fun flowerInfo(flower: Flower) {
        findNavController().navigate(
            HomeFragmentDirections.actionMainNavigationHomeFragmentToFlowerInfoFragment(
                flower
            )
        )

        val requireActivity = requireActivity()
        if (requireActivity is MainActivity) {
            val mainActivity = activity as MainActivity?
            mainActivity?.hideBottomNavigationView()
        }
    }

    /**
     * Shows the bottom navigation again on return, undoing the hide done in flowerInfo.
     */
    override fun onResume() {
        super.onResume()
        val requireActivity = requireActivity()
        if (requireActivity is MainActivity) {
            val mainActivity = activity as MainActivity?
            mainActivity?.showBottomNavigationView()
        }
    }

}
