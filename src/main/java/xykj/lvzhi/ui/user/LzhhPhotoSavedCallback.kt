/*
 * Handles the result of a CameraX photo capture written to a known file. On success it stores the
 * file's URI as a new LzhhDetail under the given lzhh id, with both timestamps set to the current
 * date-time string. It then unbinds every use case, shuts down the camera provider and turns off
 * the user view model's photo-taking state. The error callback does nothing.
 */
package xykj.lvzhi.ui.user

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import xykj.lvzhi.data.model.entity.LzhhDetail
import xykj.lvzhi.util.TimestampUtil as TimestampUtils
import xykj.lvzhi.viewmodel.LzhhDetailViewModel
import xykj.lvzhi.viewmodel.UserViewModel

class LzhhPhotoSavedCallback(
    private val file: File,
    private val lzhhId: Long,
    private val lzhhDetailViewModel: LzhhDetailViewModel,
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val cameraProvider: ProcessCameraProvider,
    private val userViewModel: UserViewModel
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // 将图片写入数据库
        val uri = Uri.fromFile(file)
        val id = lzhhId
        val capturedImageUri = uri.toString()
        // Saved as type 1, a photo record whose content is the picture's URI; a failed capture
        // never reaches this callback.
        val isAllSuccess = 1
        val createdAt = TimestampUtils().lzhhGetDateTimeStr()
        val updatedAt = TimestampUtils().lzhhGetDateTimeStr()
        val lzhhDetail = LzhhDetail(
            lzhhId = id,
            lzhhType = isAllSuccess,
            lzhhContent = capturedImageUri,
            insertTime = createdAt,
            updateTime = updatedAt
        )
        // Passes the record to the view model before the camera is released and the photo state
        // cleared.
        lzhhDetailViewModel.insertLzhhDetail(lzhhDetail)
        //关闭相机
        cameraProviderFuture.isDone
        // 解绑所有用例
        cameraProvider.unbindAll()
        cameraProvider.shutdown()
        // Runs last, after the record has been passed on and the camera released.
        userViewModel.setShowTakePhotoState(false)
    }

    override fun onError(exception: ImageCaptureException) {
    }

}
