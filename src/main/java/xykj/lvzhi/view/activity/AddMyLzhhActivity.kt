/*
 * Form screen that saves one MyLzhh record. Tapping the image view opens the CoCo picker; a picked
 * image is copied into app storage, its path kept in imagePath and the copy shown. Tapping the add
 * button reads the three text fields, stamps the record, inserts it through MyLzhhViewModel and
 * closes the screen once the insert job has finished.
 */
package xykj.lvzhi.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.qw.photo.CoCo
import com.qw.photo.callback.CoCoAdapter
import com.qw.photo.pojo.PickResult
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import xykj.lvzhi.databinding.ActivityAddMyLzhhBinding
import xykj.lvzhi.model.entity.MyLzhh
import xykj.lvzhi.utils.FileUtils
import xykj.lvzhi.viewmodel.MyLzhhViewModel

/**
 * 添加我的绿植：名称、标题、备注和一张图片，保存后回到列表
 */
class AddMyLzhhActivity : AppCompatActivity() {
    private lateinit var activityAddMyLzhhBinding: ActivityAddMyLzhhBinding
    /**
     * lazy, so the provider is first called in the save handler, after onCreate.
     */
    private val myLzhhViewModel by lazy { ViewModelProvider(this)[MyLzhhViewModel::class.java] }
    // 选中图片复制到应用目录后的路径，没选时为 null
    private var imagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityAddMyLzhhBinding = ActivityAddMyLzhhBinding.inflate(layoutInflater)
        setContentView(activityAddMyLzhhBinding.root)
        activityAddMyLzhhBinding.aamlImageViewAddOrEdit.setOnClickListener { pickImage() }
        activityAddMyLzhhBinding.aamlButtonAddMyLzhh.setOnClickListener {
            // One string serves as both create and update time, so a new record's two times are
            // identical; the pattern is precise to the second.
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            val myLzhh = MyLzhh(
                flowerName = activityAddMyLzhhBinding.aamlEditTextName.text.toString(),
                flowerTitle = activityAddMyLzhhBinding.aamlEditTextTitle.text.toString(),
                contentDetailsJsonString = "",
                imagePath = imagePath,
                updateTime = time,
                createTime = time,
                description = activityAddMyLzhhBinding.aamlEditTextDescription.text.toString()
            )
            // join suspends until the insert job completes, so finish runs only after the insert;
            // the coroutine is cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                myLzhhViewModel.insertMyLzhh(myLzhh).join()
                finish()
            }
        }
    }

    private fun pickImage() {
        // Computed when the picker opens; the millisecond stamp gives each pick its own file name
        // under myLzhh_images.
        val pickImagePath = SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Date()).let { time ->
            "${filesDir.path}/myLzhh_images/my_lzhh_${time}.jpg"
        }
        CoCo.with(this)
            .pick()
            .start(object : CoCoAdapter<PickResult>() {
                override fun onSuccess(data: PickResult) {
                    // imagePath is set only in onSuccess, so a cancelled pick keeps the earlier
                    // choice, or null.
                    FileUtils.fileCopy(data.localPath.toString(), pickImagePath)
                    imagePath = pickImagePath
                    Glide.with(this@AddMyLzhhActivity).load(pickImagePath)
                        .into(activityAddMyLzhhBinding.aamlImageViewShow)
                }
            })
    }
}
