/*
 * Shows a paged, searchable list of user flowers in a RecyclerView, with pull-to-refresh and a
 * load-state footer. onViewCreated attaches the adapter, starts collecting paging data from the
 * view model with an empty search text, and maps the adapter's refresh state to progress-bar and
 * list visibility or an error toast. The search button collects a new paging stream for the typed
 * text into the same adapter. userFlowerDetails opens the details screen and hides MainActivity's
 * bottom navigation, and onResume shows it again.
 */
package xykj.lvzhi.view.fragment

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
import kotlinx.coroutines.launch
import xykj.lvzhi.MainActivity
import xykj.lvzhi.databinding.FragmentUserFlowerBinding
import xykj.lvzhi.model.entity.UserFlower
import xykj.lvzhi.view.adapter.FooterAdapter
import xykj.lvzhi.view.adapter.UserFlowerAdapter
import xykj.lvzhi.viewmodel.UserFlowerViewModel

class UserFlowerFragment : BaseFragment() {

    private lateinit var fragmentUserFlowerBinding: FragmentUserFlowerBinding

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, and the lazy delegate
     * creates it on first access.
     */
    internal val userFlowerViewModel by lazy {
        ViewModelProvider(this)[UserFlowerViewModel::class.java]
    }

    internal val userFlowerAdapter = UserFlowerAdapter(this@UserFlowerFragment)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later use of the binding depends on this assignment, which the fragment lifecycle
        // runs before onViewCreated.
        fragmentUserFlowerBinding = FragmentUserFlowerBinding.inflate(inflater, container, false)
        return fragmentUserFlowerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //设置RecyclerView
        fragmentUserFlowerBinding.fufRecyclerView.apply {
            adapter = userFlowerAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        lifecycleScope.launch {
            // The coroutine is tied to the fragment's lifecycleScope, and the spinner is cleared
            // each time a new PagingData value arrives.
            userFlowerViewModel.getPagingUserFlowers("", null, "").collect {
                userFlowerAdapter.submitData(it)
                //结束下拉刷新
                fragmentUserFlowerBinding.fufSwipeRefreshLayout.isRefreshing =
                    false
            }
        }

        // Replaces the plain adapter set above with one that appends a footer, whose retry action
        // calls retry() to re-run failed page loads.
        fragmentUserFlowerBinding.fufRecyclerView.adapter =
            userFlowerAdapter.withLoadStateFooter(
                FooterAdapter { userFlowerAdapter.retry() }
            )
        // Only the refresh state is handled here, and appends are left to the footer. On Error the
        // progress bar is hidden, the list keeps its current visibility, and the toast shows the
        // error's text.
        userFlowerAdapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.NotLoading -> {
                    fragmentUserFlowerBinding.fufProgressBar.visibility = View.INVISIBLE
                    fragmentUserFlowerBinding.fufRecyclerView.visibility = View.VISIBLE
                }
                is LoadState.Loading -> {
                    fragmentUserFlowerBinding.fufProgressBar.visibility = View.VISIBLE
                    fragmentUserFlowerBinding.fufRecyclerView.visibility = View.INVISIBLE
                }
                is LoadState.Error -> {
                    val state = loadState.refresh as LoadState.Error
                    fragmentUserFlowerBinding.fufProgressBar.visibility = View.INVISIBLE
                    Toast.makeText(
                        requireContext(),
                        "网络加载异常+$state", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        //下拉刷新
        fragmentUserFlowerBinding.fufSwipeRefreshLayout.setOnRefreshListener {
            fragmentUserFlowerBinding.fufProgressBar.visibility = View.INVISIBLE
            // refresh() reloads through the adapter, and the load-state listener above then sets
            // the progress bar and list visibility.
            userFlowerAdapter.refresh()
        }

        //设置搜索
        fragmentUserFlowerBinding.fufImageButtonGoto.setOnClickListener {
            val text = fragmentUserFlowerBinding.fufEditText.text
            // Only an empty string is rejected, so text made only of spaces still starts a search.
            if (text != null && "" != text.toString()) {
                lifecycleScope.launch {
                    // The typed text replaces the empty query, and submitData on the same adapter
                    // swaps in the new result list.
                    userFlowerViewModel.getPagingUserFlowers(text.toString(), null, "").collect {
                        userFlowerAdapter.submitData(it)
                        //结束下拉刷新
                        fragmentUserFlowerBinding.fufSwipeRefreshLayout.isRefreshing =
                            false
                    }
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    "请输入搜索内容", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Passes the tapped flower as the navigation argument and then hides the bottom bar, but only
     * when the host activity is MainActivity.
     */
    fun userFlowerDetails(userFlower: UserFlower) {
        findNavController().navigate(
            UserFlowerFragmentDirections.actionMainNavigationUserFlowerFragmentToUserFlowerDetailsFragment(
                userFlower
            )
        )
        if (requireActivity() is MainActivity) {
            (activity as MainActivity?)?.hideBottomNavigationView()
        }
    }

    override fun onResume() {
        super.onResume()
        // Undoes the hiding done in userFlowerDetails when the user comes back to this list.
        if (requireActivity() is MainActivity) {
            (activity as MainActivity?)?.showBottomNavigationView()
        }
    }
}
