/*
 * Shows and edits the care log of one MyLzhh record, whose entries live as a JSON array string in
 * its contentDetailsJsonString. onCreate asks the view model for the record by id, and each
 * LiveData emission parses that array into contentDetailsList and shows it newest first. Watering,
 * fertilizing, changing soil, taking a photo, picking an image and deleting all run one cycle:
 * change contentDetailsList, serialize it, clear it, save a copy of the record with the new JSON,
 * then request the record again so the observer refills the list. contentDetailsList is the shared
 * state and only mirrors storage between an emission and the next edit.
 */
package xykj.lvzhi.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.qw.photo.CoCo
import com.qw.photo.callback.CoCoAdapter
import com.qw.photo.pojo.PickResult
import com.qw.photo.pojo.TakeResult
import java.text.SimpleDateFormat
import java.util.Date
import xykj.lvzhi.databinding.ActivityMyLzhhDetailsBinding
import xykj.lvzhi.model.entity.ContentDetails
import xykj.lvzhi.model.entity.MyLzhh
import xykj.lvzhi.utils.FileUtils
import xykj.lvzhi.view.adapter.MyLzhhDetailsAdapter
import xykj.lvzhi.viewmodel.MyLzhhViewModel

/**
 * The goto handlers take a View parameter, the signature a layout onClick attribute expects, while
 * deleteContentDetailsListByPosition is public so it can be called from outside the activity.
 */
class MyLzhhDetailsActivity : BaseToolbarActivity() {

    private val myLzhhViewModel by lazy {
        ViewModelProvider(this).get(MyLzhhViewModel::class.java)
    }
    /**
     * Record handed in by the launching Intent; every update copies all of its fields except the
     * content JSON, so values such as updateTime are saved unchanged.
     */
    private var myLzhh: MyLzhh? = null
    /**
     * Holds entries in stored order; because the observer only appends, each edit clears this list
     * after serializing it, otherwise the next emission would add every entry a second time.
     */
    private var contentDetailsList = mutableListOf<ContentDetails>()
    private lateinit var activityMyLzhhDetailsBinding: ActivityMyLzhhDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMyLzhhDetailsBinding =
            ActivityMyLzhhDetailsBinding.inflate(layoutInflater).also { binding ->
                setContentView(binding.root)
            }

        // The "myLzhh" extra is required: the !! on the next line throws if it is missing.
        myLzhh = intent.getParcelableExtra("myLzhh")
        myLzhhViewModel.getMyLzhh(myLzhh!!.id)
        // A null record or an empty JSON string leaves both the list and the current adapter as
        // they were.
        myLzhhViewModel.myLzhhLiveData.observe(this) { lzhh->
            if (lzhh != null && "" != lzhh.contentDetailsJsonString) {
                val parser = JsonParser()
                // parse throws on malformed text, and asJsonArray throws if the top level is not
                // an array.
                val array = parser.parse(lzhh.contentDetailsJsonString).asJsonArray
                for (i in 0 until array.size()) {
                    val contentDetails = Gson().fromJson(array[i], ContentDetails::class.java)
                    contentDetailsList.add(contentDetails)
                }
                // 列表按时间倒序显示，contentDetailsList 本身保持原顺序
                val sortedList =
                    contentDetailsList.sortedByDescending { it.contentDetailsTime }
                // The timestamps written here are zero-padded "yyyy-MM-dd HH:mm:ss" strings, so
                // descending string order is newest first, e.g. "… 10:00:00" before "… 09:05:00";
                // adapter positions therefore index sortedList, not contentDetailsList.
                val adapter = MyLzhhDetailsAdapter(this, sortedList)
                activityMyLzhhDetailsBinding.amldRecyclerView.adapter = adapter
                activityMyLzhhDetailsBinding.amldRecyclerView.layoutManager =
                    LinearLayoutManager(this)
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun gotoWatering(view: View) {
        // Second resolution, so two actions in the same second get equal times.
        val s = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        // Code 1 pairs with a text label, while image entries use code 2 with a file path.
        val contentDetails = ContentDetails(1, s, "浇水")
        contentDetailsList.add(contentDetails)
        val gson: String = Gson().toJson(contentDetailsList)
        contentDetailsList.clear()
        // run builds the copy from myLzhh's own fields with gson swapped in; if myLzhh were null
        // nothing is saved.
        val updateMyLzhh = myLzhh?.run {
            MyLzhh(
                id, flowerName, flowerTitle, gson, imagePath,
                updateTime, createTime, description
            )
        }
        updateMyLzhh?.let {
            myLzhhViewModel.updateMyLzhh(it)
        }
        // Reloading triggers the observer, which rebuilds contentDetailsList and a fresh adapter
        // from the saved JSON.
        myLzhhViewModel.getMyLzhh(myLzhh!!.id)
    }

    /**
     * Same cycle as gotoWatering, only the label differs.
     */
    fun gotoFertilize(view: View) {
        val s = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        val contentDetails = ContentDetails(1, s, "施肥")
        contentDetailsList.add(contentDetails)
        val gson: String = Gson().toJson(contentDetailsList)
        contentDetailsList.clear()
        val updateMyLzhh = myLzhh?.run {
            MyLzhh(
                id, flowerName, flowerTitle, gson, imagePath,
                updateTime, createTime, description
            )
        }
        updateMyLzhh?.let {
            myLzhhViewModel.updateMyLzhh(it)
        }
        myLzhhViewModel.getMyLzhh(myLzhh!!.id)
    }

    /**
     * Same cycle as gotoWatering with the soil-change label.
     */
    fun gotoReplaceSoil(view: View) {
        val s = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        val contentDetails = ContentDetails(1, s, "换土")
        contentDetailsList.add(contentDetails)
        val gson: String = Gson().toJson(contentDetailsList)
        contentDetailsList.clear()
        val updateMyLzhh = myLzhh?.run {
            MyLzhh(
                id, flowerName, flowerTitle, gson, imagePath,
                updateTime, createTime, description
            )
        }
        updateMyLzhh?.let {
            myLzhhViewModel.updateMyLzhh(it)
        }
        myLzhhViewModel.getMyLzhh(myLzhh!!.id)
    }

    fun gotoPhotograph(view: View) {
        val materialDialog = MaterialDialog(this)
        materialDialog
            .title(text = "请选择")
            .cancelable(true)
        val numberOfPhotosArray: MutableList<String> =
            mutableListOf("拍照", "相册")
        // Choices are matched by their text, so the labels in numberOfPhotosArray and in the when
        // branches must stay identical.
        materialDialog.listItems(items = numberOfPhotosArray) { _, _, text ->
            when {
                text == "拍照" -> {
                    // 检查相机权限
                    Dexter.withContext(materialDialog.context)
                        .withPermissions(
                            Manifest.permission.CAMERA
                        )
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
                                // Only a full grant goes on to the camera; a plain denial does
                                // nothing.
                                if (multiplePermissionsReport != null && multiplePermissionsReport.areAllPermissionsGranted()) {
                                    takePhoto()
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>?,
                                permissionToken: PermissionToken?
                            ) {
                                // Sends the user toward system settings instead of asking again.
                                showRationalDialogForPermissions()
                            }
                        }).onSameThread().check()
                }

                // Gallery access needs READ_EXTERNAL_STORAGE before pickImage runs.
                text == "相册" -> {
                    // 检查读取外部储存权限
                    Dexter.withContext(materialDialog.context)
                        .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
                                if (multiplePermissionsReport != null && multiplePermissionsReport.areAllPermissionsGranted()) {
                                    pickImage()
                                }
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>?,
                                permissionToken: PermissionToken?
                            ) {
                                showRationalDialogForPermissions()
                            }
                        }).onSameThread().check()
                }
            }
        }
        materialDialog.show()
    }

    private fun showRationalDialogForPermissions() {
        AlertDialog.Builder(this)
            .setMessage("你好像关闭了权限....")
            .setPositiveButton("去设置") { _, _ ->
                try {
                    // Opens this app's own details page in system settings, identified by the
                    // package URI built below; a missing handler is caught rather than crashing.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    private fun pickImage() {
        // The millisecond part of the name keeps two quick picks from sharing a path; the file
        // goes under the app-private filesDir.
        val pickImagePath: String =
            SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Date()).let { time ->
                "${filesDir.path}/myLzhh_images/my_lzhh_${time}.jpg"
            }

        CoCo.with(this)
            .pick()
            .start(object : CoCoAdapter<PickResult>() {
                override fun onSuccess(data: PickResult) {
                    // The image is copied into app storage, and the log keeps that private copy's
                    // path rather than the picked source.
                    FileUtils.fileCopy(data.localPath.toString(), pickImagePath)
                    val s = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                    // Code 2 marks an image entry whose text is the copied file path.
                    val contentDetails = ContentDetails(2, s, pickImagePath)
                    contentDetailsList.add(contentDetails)
                    val gson: String = Gson().toJson(contentDetailsList)
                    contentDetailsList.clear()
                    val updateMyLzhh = myLzhh?.run {
                        MyLzhh(
                            id,
                            flowerName,
                            flowerTitle,
                            gson,
                            imagePath,
                            updateTime,
                            createTime,
                            description
                        )
                    }
                    updateMyLzhh?.let {
                        myLzhhViewModel.updateMyLzhh(it)
                    }
                    // Reload so the new image entry appears through the observer.
                    myLzhhViewModel.getMyLzhh(myLzhh!!.id)
                }
            })
    }

    private fun takePhoto() {
        val takePhotoPath: String =
            SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Date()).let { time ->
                "${filesDir.path}/myLzhh_images/my_lzhh_${time}.jpg"
            }

        // The camera writes into the file from createSDCardFile(), and the success callback copies
        // it to takePhotoPath.
        CoCo.with(this)
            .take(createSDCardFile())
            .start(object : CoCoAdapter<TakeResult>() {
                override fun onSuccess(data: TakeResult) {
                    // savedFile!! throws if the result carries no file.
                    FileUtils.fileCopy(data.savedFile!!.absolutePath, takePhotoPath)
                    val s = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                    val contentDetails = ContentDetails(2, s, takePhotoPath)
                    contentDetailsList.add(contentDetails)
                    val gson: String = Gson().toJson(contentDetailsList)
                    contentDetailsList.clear()
                    val updateMyLzhh = myLzhh?.run {
                        MyLzhh(
                            id,
                            flowerName,
                            flowerTitle,
                            gson,
                            imagePath,
                            updateTime,
                            createTime,
                            description
                        )
                    }
                    updateMyLzhh?.let {
                        myLzhhViewModel.updateMyLzhh(it)
                    }
                    myLzhhViewModel.getMyLzhh(myLzhh!!.id)
                }
            })
    }

    /**
     * position indexes the newest-first list shown by the adapter, so it is mirrored into stored
     * order: with stored [a 08:00, b 09:00, c 10:00] the screen shows c, b, a, and position 0
     * gives index 3 - 1 - 0 = 2, removing c. This holds while stored order is oldest first, which
     * appending at the current time keeps.
     */
    fun deleteContentDetailsListByPosition(position: Int) {
        // 列表为倒序显示，需换算回原顺序中的下标
        contentDetailsList.removeAt(contentDetailsList.size - 1 - position)
        // The remaining entries replace the stored JSON, and the list is cleared for the refetch
        // below to refill.
        val gson: String = Gson().toJson(contentDetailsList)
        contentDetailsList.clear()
        val updateMyLzhh = myLzhh?.run {
            MyLzhh(
                id, flowerName, flowerTitle, gson, imagePath,
                updateTime, createTime, description
            )
        }
        updateMyLzhh?.let {
            myLzhhViewModel.updateMyLzhh(it)
        }
        // Refetch so the adapter is rebuilt without the removed entry.
        myLzhhViewModel.getMyLzhh(myLzhh!!.id)
    }

}
