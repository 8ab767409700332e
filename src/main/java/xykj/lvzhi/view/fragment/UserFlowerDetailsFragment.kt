/*
 * Shows one UserFlower passed in as a navigation argument. onCreate reads the argument,
 * onCreateView inflates the binding, and onViewCreated fills the text views and an image banner
 * from it. Every method dereferences the binding with !!, so each must run between onCreateView
 * and onDestroy. showImageByPhotoView and hideRelativeLayout show and hide an overlay holding a
 * swipeable pager of images.
 */
package xykj.lvzhi.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.youth.banner.indicator.CircleIndicator
import xykj.lvzhi.databinding.FragmentUserFlowerDetailsBinding
import xykj.lvzhi.model.entity.UserFlower
import xykj.lvzhi.view.adapter.ImageAdapter
import xykj.lvzhi.view.adapter.ViewPager2Adapter

class UserFlowerDetailsFragment : Fragment() {

    /**
     * Nullable so onDestroy can drop the view references; it is non-null only from onCreateView
     * until onDestroy.
     */
    private var fragmentUserFlowerDetailsBinding: FragmentUserFlowerDetailsBinding? = null
    private lateinit var userFlower: UserFlower

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, before any view exists, so onViewCreated can rely on the lateinit
        // field being set.
        userFlower = navArgs<UserFlowerDetailsFragmentArgs>().value.userFlower
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(fragmentUserFlowerDetailsBinding!!) {
            fufdTextViewTitle.text = userFlower.title
            fufdTextViewName.text = userFlower.name
            fufdTextViewUpdateTime.text = userFlower.updateTime
            fufdTextViewAlias.text = userFlower.alias
            // The view named for the address receives the description field.
            fufdTextViewAddress.text = userFlower.description
            fufdTextViewUserFlowerContent.text = userFlower.userFlowerContent
            // Pieces are not trimmed, so "a.jpg, b.jpg" gives the URLs "a.jpg" and " b.jpg".
            val imgUrlList = userFlower.imageSrc.split(",")

            // The lifecycle observer ties the banner's running state to this fragment, and the
            // indicator shows one dot per image.
            fufdBanner.addBannerLifecycleObserver(this@UserFlowerDetailsFragment).setIndicator(
                CircleIndicator(
                    requireContext()
                )
            ).setBannerRound(20f).adapter = ImageAdapter(null, this@UserFlowerDetailsFragment, imgUrlList)
            // Auto-loop interval of 10000 ms between slides.
            fufdBanner.setLoopTime(10000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentUserFlowerDetailsBinding = null
    }

    fun showImageByPhotoView(imageUrls:List<String>){
        with(fragmentUserFlowerDetailsBinding!!){
            fragmentFlowerInfoRelativeLayout.visibility = View.VISIBLE
            fragmentFlowerInfoRelativeLayout.setBackgroundColor(Color.parseColor("#212121"))
            // Each call builds a new adapter for the given list, replacing whatever the pager
            // showed before.
            val adapter = ViewPager2Adapter(null, this@UserFlowerDetailsFragment, imageUrls)
            viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewpager.adapter = adapter
        }

    }

    fun hideRelativeLayout(){
        with(fragmentUserFlowerDetailsBinding!!){
            // GONE also removes the overlay from layout, so the details beneath are measured and
            // shown again; the pager keeps its adapter.
            fragmentFlowerInfoRelativeLayout.visibility = View.GONE
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentUserFlowerDetailsBinding = FragmentUserFlowerDetailsBinding.inflate(inflater,container,false)
        return fragmentUserFlowerDetailsBinding!!.root
    }


}
