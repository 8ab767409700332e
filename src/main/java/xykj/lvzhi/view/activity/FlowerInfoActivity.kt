/*
 * Shows the details of a flower passed in the "flower" intent extra and lets the user mark or
 * unmark it as a favorite. FlowerInfoViewModel supplies the info, which fills an image banner and
 * text fields. FlowerViewModel reports whether a stored copy exists and handles insert and delete.
 * Two observers share state: the flowerLiveData observer sets favorite and deleteFlower, and each
 * flowerInfo emission rebuilds the banner, fills the text and rewires the favorite button. The
 * icon shown at load therefore depends on whether flowerLiveData emitted first.
 * showImageByPhotoView and hideRelativeLayout open and close a full-screen image pager overlay.
 */
package xykj.lvzhi.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.launch
import xykj.lvzhi.R
import xykj.lvzhi.databinding.ActivityFlowerInfoBinding
import xykj.lvzhi.model.entity.Flower
import xykj.lvzhi.model.entity.FlowerInfo
import xykj.lvzhi.view.adapter.ImageAdapter
import xykj.lvzhi.view.adapter.ViewPager2Adapter
import xykj.lvzhi.viewmodel.FlowerInfoViewModel
import xykj.lvzhi.viewmodel.FlowerViewModel

class FlowerInfoActivity : AppCompatActivity() {

    /**
     * Every later !! on this field assumes the intent carried the extra.
     */
    private var flower: Flower? = null
    private lateinit var flowerInfoViewModel: FlowerInfoViewModel
    /**
     * True while the flower is believed to be stored. The observer and the button both set it, and
     * the click handler reads it at click time.
     */
    private var favorite = false
    private lateinit var flowerViewModel: FlowerViewModel
    /**
     * The stored Flower delivered by flowerLiveData. It is handed to deleteFlower in place of the
     * intent's copy.
     */
    private var deleteFlower: Flower? = null
    private lateinit var activityFlowerInfoBinding: ActivityFlowerInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelableExtra returns null when the extra is absent, and the !! at the next use
        // then throws.
        flower = intent.getParcelableExtra("flower")
        activityFlowerInfoBinding = ActivityFlowerInfoBinding.inflate(layoutInflater)
        setContentView(activityFlowerInfoBinding.root)
        flowerInfoViewModel = ViewModelProvider(this).get(FlowerInfoViewModel::class.java)
        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed. The result is
        // read only through the flowerInfo observer.
        lifecycleScope.launch() {
            flowerInfoViewModel.getFlowerInfoByFlowerId(flower!!.flowerId)
        }
        flowerViewModel = ViewModelProvider(this).get(FlowerViewModel::class.java)
        flowerViewModel.getFlower(flower!!.flowerId)
        flowerViewModel.flowerLiveData.observe(this, object : Observer<Flower?> {
            // A null value leaves favorite untouched, so this observer can set the flag but never
            // clear it.
            override fun onChanged(flower: Flower?) {
                    if (flower != null) {
                        deleteFlower = flower
                        favorite = true
                    }
            }
        })
        var adapter: ImageAdapter? = null
        flowerInfoViewModel.flowerInfo.observe(this, object : Observer<FlowerInfo> {
            override fun onChanged(it: FlowerInfo) {
                // imageSrc holds comma-separated URLs. For example, "a.jpg,b.jpg" gives two banner
                // pages, while an empty string gives one page with an empty URL.
                var listImages = it.imageSrc.split(",")

                adapter = ImageAdapter(this@FlowerInfoActivity, null,listImages)
                activityFlowerInfoBinding.fragmentFlowerInfoBanner.apply {
                    addBannerLifecycleObserver(this@FlowerInfoActivity)
                    setIndicator(CircleIndicator(this@FlowerInfoActivity))
                    setBannerRound(20f)
                    setAdapter(adapter)
                    // Pages advance every 10000 ms.
                    setLoopTime(10000)
                }

                initView(it)

                // Only the selected icon is loaded here. Otherwise the drawable from the layout
                // stays.
                if (favorite) {
                    Glide
                            .with(this@FlowerInfoActivity)
                            .load(R.drawable.lzhh_favorite_selected)
                            .into(activityFlowerInfoBinding.ffiImageViewFavorite)
                }
                // Replaced on every flowerInfo emission, so only the latest listener is active.
                activityFlowerInfoBinding.ffiImageViewFavorite.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (favorite) {
                            // Asks FlowerViewModel for the stored record again before deleting.
                            flowerViewModel.getFlower(flower!!.flowerId)
                            // Uses the intent's Flower if favorite was set by the insert branch,
                            // because deleteFlower is then still null.
                            flowerViewModel.deleteFlower(deleteFlower ?: flower!!)
                            favorite = false
                            Glide
                                    .with(this@FlowerInfoActivity)
                                    .load(R.drawable.lzhh_favorite_unselected_red)
                                    .into(activityFlowerInfoBinding.ffiImageViewFavorite)
                        } else {
                            // Sets the flag on the intent's Flower so the inserted record carries
                            // it.
                            flower?.favoriteFlower = true
                            flowerViewModel.insertFlower(flower!!)
                            favorite = true
                            Glide
                                    .with(this@FlowerInfoActivity)
                                    .load(R.drawable.lzhh_favorite_selected)
                                    .into(activityFlowerInfoBinding.ffiImageViewFavorite)
                        }
                    }

                });
            }

        })


    }

    private fun initView(it: FlowerInfo) {
        // Values 1 to 5 map to labels and anything else maps to an empty string. For example,
        // difficulty 0 shows only the prefix text and the arrow.
        val difficulty = when {
            it.difficulty == 1 -> "非常容易"
            it.difficulty == 2 -> "容易"
            it.difficulty == 3 -> "一般般"
            it.difficulty == 4 -> "困难"
            it.difficulty == 5 -> "非常困难"
            else -> ""
        }
        val sunShine = when {
            it.sunshine == 1 -> "喜爱阴暗"
            it.sunshine == 2 -> "喜欢阴暗"
            it.sunshine == 3 -> "一般般"
            it.sunshine == 4 -> "喜欢阳光"
            it.sunshine == 5 -> "喜爱阳光"
            else -> ""
        }
        val water = when {
            it.water == 1 -> "喜爱干燥"
            it.water == 2 -> "喜欢干燥"
            it.water == 3 -> "一般般"
            it.water == 4 -> "喜欢潮湿"
            it.water == 5 -> "喜爱潮湿"
            else -> ""
        }

        // A null flower or name is rendered as the text "null" by string interpolation.
        activityFlowerInfoBinding.fragmentFlowerInfoTextViewDifficulty.text = "${flower?.name}的养殖难易程度 ->  $difficulty"
        activityFlowerInfoBinding.fragmentFlowerInfoTextViewSunshine.text = "${flower?.name}对阳光的需求 ->  $sunShine"
        activityFlowerInfoBinding.fragmentFlowerInfoTextViewWater.text = "${flower?.name}对水的需求 ->  $water"

        activityFlowerInfoBinding.fragmentFlowerInfoTextViewTemperature.text = it.temperature
        activityFlowerInfoBinding.fragmentFlowerInfoTextViewPh.text = it.ph

        // String concatenation on a null name also yields "null" followed by the suffix.
        activityFlowerInfoBinding.fragmentFlowerInfoTextViewBriefTitle.text = flower?.name + "简介"
        activityFlowerInfoBinding.fragmentFlowerInfoTextViewBrief.text = it.brief

    }


    /**
     * Makes the overlay visible and fills a horizontally swiping ViewPager2 with the given URLs. A
     * new adapter replaces any previous one on each call.
     */
    fun showImageByPhotoView(imageUrls: List<String>) {
        val adapter = ViewPager2Adapter(this, null, imageUrls)
        activityFlowerInfoBinding.fragmentFlowerInfoRelativeLayout.visibility = View.VISIBLE
        activityFlowerInfoBinding.fragmentFlowerInfoRelativeLayout.setBackgroundColor(Color.parseColor("#212121"))
        activityFlowerInfoBinding.viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        activityFlowerInfoBinding.viewpager.adapter = adapter;
    }

    fun hideRelativeLayout() {
        // GONE also removes the overlay from layout, while the pager keeps its adapter until the
        // next showImageByPhotoView call.
        activityFlowerInfoBinding.fragmentFlowerInfoRelativeLayout.visibility = View.GONE
    }
}
