/*
 * Shows a set of images as swipeable pages, taking their paths from the "imagesPath" string-list
 * extra of the starting intent. A page counter in the form "current / total" is set when the
 * screen opens and is rewritten whenever the pager settles on a new page.
 */
package xykj.lvzhi.view.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import xykj.lvzhi.R
import xykj.lvzhi.view.adapter.ViewPager2ImageAdapter
import xykj.lvzhi.viewmodel.ImageActivityViewModel

class ImageActivity : AppCompatActivity() {
    private lateinit var imageActivityViewModel: ImageActivityViewModel
    private lateinit var imagesPath: ArrayList<String>
    private lateinit var pageNumber: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image)
        imageActivityViewModel = ViewModelProvider(this)[ImageActivityViewModel::class.java]
        // The extra is required: if the caller did not put "imagesPath" in the intent, `!!` throws
        // and the activity fails to open.
        imagesPath = intent.getStringArrayListExtra("imagesPath")!!
        val viewPager2 = findViewById<ViewPager2>(R.id.ai_viewPager2)!!
        val viewPager2ImageAdapter = ViewPager2ImageAdapter(this, imagesPath)
        viewPager2.adapter = viewPager2ImageAdapter
        pageNumber = findViewById(R.id.ai_textView_pageNumber)!!
        // Shows the first page's number before any swipe happens.
        pageNumber.text = "1 / ${imagesPath.size}"
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position is zero-based, so with 3 images the first page reads "1 / 3" and the
                // last "3 / 3".
                pageNumber.text = "${position + 1} / ${imagesPath.size}"
            }
        })

    }

}
