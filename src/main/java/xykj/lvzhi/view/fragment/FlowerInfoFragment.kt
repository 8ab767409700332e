/*
 * Shows the detail page for one flower received as a navigation argument, using two view models
 * shared with the host activity. onCreate starts a query for the flower's details and a lookup of
 * any stored copy of the flower, and that lookup sets favorite and deleteFlower. onViewCreated
 * waits for the details, fills the banner and text fields, and wires the favorite button, which
 * reads and updates those same two fields. showImageByPhotoView and hideRelativeLayout show and
 * hide a full-screen image pager over the page.
 */
package xykj.lvzhi.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.launch
import xykj.lvzhi.R
import xykj.lvzhi.databinding.FragmentFlowerInfoBinding
import xykj.lvzhi.model.entity.Flower
import xykj.lvzhi.model.entity.FlowerInfo
import xykj.lvzhi.view.adapter.ImageAdapter
import xykj.lvzhi.view.adapter.ViewPager2Adapter
import xykj.lvzhi.viewmodel.FlowerInfoViewModel
import xykj.lvzhi.viewmodel.FlowerViewModel

class FlowerInfoFragment : Fragment() {

    lateinit var flowerViewModel: FlowerViewModel
    var fragmentFlowerInfoBinding: FragmentFlowerInfoBinding ?= null
    private lateinit var flowerInfoViewModel: FlowerInfoViewModel
    var flower: Flower ?= null
    /**
     * Stored copy seen by the flowerLiveData observer; the delete branch passes it to
     * deleteFlower, so it must be set before that branch runs.
     */
    var deleteFlower: Flower ?= null
    /**
     * True once a stored copy is observed or the flower is inserted, and false after a delete.
     */
    var favorite = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later use reads flower with !!, so the argument must be present.
        val navArgs : FlowerInfoFragmentArgs by navArgs()
        flower = navArgs.flower
        // 获取 flowerInfoViewModel
        flowerInfoViewModel = ViewModelProvider(requireActivity()).get(FlowerInfoViewModel::class.java)
        //查询花卉信息
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope; the details are read from flowerInfo in
            // onViewCreated, not from this call.
            flowerInfoViewModel.getFlowerInfoByFlowerId(flower!!.flowerId)
        }
        flowerViewModel = ViewModelProvider(requireActivity()).get(FlowerViewModel::class.java)
        flowerViewModel.getFlower(flower!!.flowerId)
        // The fragment is the owner here because no view exists yet in onCreate. A null value
        // leaves favorite unchanged, so the observer can only turn it on.
        flowerViewModel.flowerLiveData.observe(this, Observer {
            if (it!=null){
                deleteFlower = it
                favorite = true
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentFlowerInfoBinding = FragmentFlowerInfoBinding.inflate(inflater, container, false)
        return fragmentFlowerInfoBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission rebuilds the banner and replaces the click listener, and the observer
        // stops when the view is destroyed.
        flowerInfoViewModel.flowerInfo.observe(viewLifecycleOwner, Observer{ flowerInfo ->
            //设置轮播图
            val stringList = flowerInfo.imageSrc.split(",")
            val imageAdapter = ImageAdapter(null,  this@FlowerInfoFragment, stringList)
            fragmentFlowerInfoBinding?.fragmentFlowerInfoBanner?.apply {
                addBannerLifecycleObserver(this@FlowerInfoFragment)
                setIndicator(CircleIndicator(requireContext()))
                setBannerRound(20f)
                adapter = imageAdapter
                // Ten seconds per page.
                setLoopTime(10000)
            }
            initView(flowerInfo)
            // Only the selected icon is set here; when favorite is false, the image from the
            // layout stays.
            if (favorite) Glide.with(this).load(R.drawable.lzhh_favorite_selected)
                .into(fragmentFlowerInfoBinding!!.ffiImageViewFavorite)

            // 收藏花卉
            fragmentFlowerInfoBinding!!.ffiImageViewFavorite.apply {
                setOnClickListener {
                    if (favorite) {
                        flowerViewModel.getFlower(flower!!.flowerId)
                        // Removes the copy recorded by the onCreate observer, which must be
                        // non-null by now.
                        flowerViewModel.deleteFlower(deleteFlower!!)
                        favorite = false
                        Glide.with(this@FlowerInfoFragment).load(R.drawable.lzhh_favorite_unselected_red)
                            .into(fragmentFlowerInfoBinding!!.ffiImageViewFavorite)
                    } else {
                        flower?.apply {
                            // Sets the flag on the argument object itself before it is inserted.
                            favoriteFlower = true
                        }
                        flowerViewModel.insertFlower(flower!!)
                        favorite = true
                        Glide.with(this@FlowerInfoFragment).load(R.drawable.lzhh_favorite_selected)
                            .into(fragmentFlowerInfoBinding!!.ffiImageViewFavorite)
                    }
                }
            }
        })

    }

    private fun initView(flowerInfo: FlowerInfo) {
        // 难度
        val difficulty = flowerInfo.difficulty
        // Maps levels 1 to 5 to a label, and any other value gives an empty label. The sunshine
        // and water blocks below follow the same scale.
        val difficultyMsg = when(difficulty){
            1 -> {"非常容易"}
            2 -> {"容易"}
            3 -> {"一般般"}
            4 -> {"困难"}
            5 -> {"非常困难"}
            else -> ""
        }

        // 喜欢的阳光
        val sunshineMsg = when(flowerInfo.sunshine){
            1 -> {"喜爱阴暗"}
            2 -> {"喜欢阴暗"}
            3 -> {"一般般"}
            4 -> {"喜欢阳光"}
            5 -> {"喜爱阳光"}
            else -> ""
        }

        // 喜欢的水
        val waterMsg = when(flowerInfo.water){
            1 -> {"喜爱干燥"}
            2 -> {"喜欢干燥"}
            3 -> {"一般般"}
            4 -> {"喜欢潮湿"}
            5 -> {"喜爱潮湿"}
            else -> ""
        }

        fragmentFlowerInfoBinding?.apply {
            // Each label is prefixed with the flower's name from the navigation argument.
            fragmentFlowerInfoTextViewDifficulty.text = flower?.name+"的养殖难易程度 ->  ${difficultyMsg}"
            fragmentFlowerInfoTextViewSunshine.text = flower?.name+"对阳光的需求 ->  ${sunshineMsg}"
            fragmentFlowerInfoTextViewWater.text = flower?.name+"对水的需求 ->  ${waterMsg}"
            fragmentFlowerInfoTextViewTemperature.text = flowerInfo.temperature
            fragmentFlowerInfoTextViewPh.text = flowerInfo.ph
            fragmentFlowerInfoTextViewBriefTitle.text = flower?.name+"简介"
            fragmentFlowerInfoTextViewBrief.text = flowerInfo.brief
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only when the fragment is destroyed, so the methods below that use the binding
        // with !! must run before that.
        fragmentFlowerInfoBinding = null
    }

    /**
     * Puts imageUrls into a horizontal ViewPager2 inside the overlay and shows the overlay on a
     * dark background.
     */
    fun showImageByPhotoView(imageUrls : List<String>){
        val viewpager2Adapter = ViewPager2Adapter(
            null,
            this,
            imageUrls
        )
        fragmentFlowerInfoBinding!!.fragmentFlowerInfoRelativeLayout.apply {
            visibility = View.VISIBLE
            setBackgroundColor(Color.parseColor("#212121"))
        }
        fragmentFlowerInfoBinding!!.viewpager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = viewpager2Adapter
        }
    }

    //隐藏视图
    fun hideRelativeLayout(){
        // GONE takes the overlay out of the layout, but its pager keeps the last adapter.
        fragmentFlowerInfoBinding!!.fragmentFlowerInfoRelativeLayout.visibility = View.GONE
    }

}
