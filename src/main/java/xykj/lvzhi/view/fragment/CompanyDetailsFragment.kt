/*
 * Shows one company's details: its name, an address line built from four place fields, a brief,
 * and a looping image banner, plus a full-screen pager overlay for images. The company comes from
 * navigation arguments read in onCreate, so it is set before onViewCreated reads it. onCreateView
 * inflates and stores the view binding, and later methods dereference it with !!, so they only
 * work once the view exists. showImageByPhotoView makes the overlay visible over the given URLs,
 * and hideRelativeLayout sets it back to GONE.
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
import xykj.lvzhi.databinding.FragmentCompanyDetailsBinding
import xykj.lvzhi.model.entity.Company
import xykj.lvzhi.view.adapter.ImageAdapter
import xykj.lvzhi.view.adapter.ViewPager2Adapter

class CompanyDetailsFragment : Fragment() {

    /**
     * Set in onCreate and only read after that.
     */
    private lateinit var company: Company

    private var fragmentCompanyDetailsBinding: FragmentCompanyDetailsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading args.company builds the args from the fragment's arguments Bundle, so a missing
        // or null company throws IllegalArgumentException here.
        val args:CompanyDetailsFragmentArgs by navArgs()
        company = args.company
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        fragmentCompanyDetailsBinding =
            FragmentCompanyDetailsBinding.inflate(inflater, container, false)

        return fragmentCompanyDetailsBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        company.run {
            fragmentCompanyDetailsBinding!!.run {
                fragmentCompanyDetailsTextViewName.text = name
                // For example, city A, district B, street C and village D give "位置：A - B - C - D".
                fragmentCompanyDetailsTextViewAddress.text =
                    "位置："+city + " - " + districtCounty + " - " + streetTown + " - " + communityVillage
                fragmentCompanyDetailsTextViewBrief.text = brief
            }
        }


        // imageSrc holds a comma-separated list of image paths
        var imageSrcArr = company.imageSrc.split(",")
        // For example, "a.jpg,b.jpg" becomes ["a.jpg", "b.jpg"], and a value with no comma gives a
        // one-element list.
        var imageAdapter = ImageAdapter(null,this,imageSrcArr)


        fragmentCompanyDetailsBinding!!.run {

            fragmentCompanyDetailsBanner.run {
                // Registers the banner with this fragment's lifecycle.
                addBannerLifecycleObserver(this@CompanyDetailsFragment)
                setIndicator(CircleIndicator(requireContext()))
                setBannerRound(20f)
                setAdapter(imageAdapter)
                // The loop time is in milliseconds, so each image stays for 10 seconds.
                setLoopTime(10000)
            }
        }
    }

    /**
     * Shows the overlay with a dark background and pages horizontally through imageUrls, replacing
     * the pager's previous adapter.
     */
    fun showImageByPhotoView(imageUrls:List<String>) {
        var viewpger2Adapter=ViewPager2Adapter(null,this,imageUrls)

        fragmentCompanyDetailsBinding!!.apply {
            fragmentFlowerInfoRelativeLayout.apply {
                visibility = View.VISIBLE
                setBackgroundColor(Color.parseColor("#212121"))
            }

            viewpager.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                adapter=viewpger2Adapter
            }
        }
    }

    /**
     * Hides the overlay and removes it from layout, which undoes showImageByPhotoView.
     */
    fun hideRelativeLayout() {
        fragmentCompanyDetailsBinding!!.fragmentFlowerInfoRelativeLayout.visibility=View.GONE
    }
}
