/*
 * Lets the user build one visited-place record from a picked image, a name and a description, then
 * save it or leave. The picker result is copied into an app file and passed to
 * AddLocalPlaceViewModel.pickImage. It then comes back through the pickedImageUri LiveData
 * observer into the local imageUri state that the header image shows. Tapping the image opens the
 * picker at once when read permission is already granted, and otherwise shows a hint dialog first.
 * Both bottom buttons clear the image in the local state and in the view model and then pop the
 * back stack, but only the save button inserts the record through ManageLocalPlaceViewModel.
 */
package xykj.lvzhi.ui.mine.manage

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import github.leavesczy.matisse.CoilImageEngine
import github.leavesczy.matisse.FileProviderCaptureStrategy
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaType
import java.io.File
import xykj.lvzhi.R
import xykj.lvzhi.data.local.entity.LocalPlace
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.device.isGrantedPermission
import xykj.lvzhi.util.FileUtil
import xykj.lvzhi.util.FileUtilImpl
import xykj.lvzhi.util.LzhhUtil
import xykj.lvzhi.util.TimestampUtil
import xykj.lvzhi.viewmodel.mine.manage.AddLocalPlaceViewModel
import xykj.lvzhi.viewmodel.mine.manage.ManageLocalPlaceViewModel

/**
 * 增加访问过位置的页面
 */
@Composable
fun AddLocalPlaceScreen(
    navController: NavController,
    addLocalPlaceViewModel: AddLocalPlaceViewModel = hiltViewModel(),
    manageLocalPlaceViewModel: ManageLocalPlaceViewModel = hiltViewModel()
) {
    // Lifecycle owner of the current composition, which scopes the LiveData observer below.
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Kept with remember so the picked image survives recomposition; while it is null, the header
    // falls back to the placeholder drawable.
    val imageUri = remember { mutableStateOf<Uri?>(null) }
    /**
     * 根据设备的 SDK 版本检查对应的读取图片权限：
     * 如果 SDK 版本大于等于 33，检查 Manifest.permission.READ_MEDIA_IMAGES 权限；
     * 否则，检查 Manifest.permission.READ_EXTERNAL_STORAGE 权限
     */
    val isAuthorized = if (Build.VERSION.SDK_INT >= 33) {

        isGrantedPermission(Manifest.permission.READ_MEDIA_IMAGES, context)
    } else {
        isGrantedPermission(Manifest.permission.READ_EXTERNAL_STORAGE, context)
    }

    // Controls whether the permission hint dialog at the end of this screen is shown.
    val openDialog = remember { mutableStateOf(false) }
    // Copies each value the view model publishes into imageUri, so the picker callback only has to
    // update the view model for the header image to change.
    addLocalPlaceViewModel.pickedImageUri.observe(lifecycleOwner) {
        imageUri.value = it
    }


    /**
     * 文件工具，用于创建保存所选图片的目录和文件
     */
    val fileUtil: FileUtil by lazy {
        FileUtilImpl()
    }

    /**
     * 使用MatisseActivity处理多媒体
     */
    val mediaPickerLauncher =
        rememberLauncherForActivityResult(contract = MatisseContract()) { mediaList ->
            if (!mediaList.isNullOrEmpty()) {
                // maxSelectable is 1 in the Matisse config below, so only the first item is used.
                val mediaRes = mediaList[0]
                // The directory is prepared before createFile so that the new file can be made
                // inside it.
                fileUtil.createDirectoryIfNotExit(context)
                val file = fileUtil.createFile(context)
                // Reads the picked media from the path the picker reports.
                val sourceFile = File(mediaRes.path)
                // copyTo without overwrite throws if the target already exists, so createFile must
                // return a path not yet on disk. The resulting file URI points at the app's own
                // copy, not at the picker's source.
                val uri = Uri.fromFile(sourceFile.copyTo(file))
                // Publishing through the view model drives the observer above, which updates the
                // header image.
                addLocalPlaceViewModel.pickImage(uri)
            }
        }
    // Allows one image at a time and images only; camera capture goes through a FileProvider whose
    // authority must match the provider declared for the app.
    val matisse = Matisse(
        maxSelectable = 1,
        imageEngine = CoilImageEngine(),
        mediaTypes = MediaType.ImageOnly,
        captureStrategy = FileProviderCaptureStrategy(
            authority = "xykj.lvzhi"
        )
    )

    Scaffold (
        modifier = Modifier.background(color = MaterialTheme.colorScheme.primary),
        topBar = {
            CommonTopAppBar(Modifier) {
                topBarContent(navController = navController)
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header keeps a 16:9 ratio and crops the image to fill it; for example, a
                // 360dp width gives a height of about 202.5dp.
                Image(
                    painter = rememberAsyncImagePainter(model = imageUri.value ?: R.drawable.ic_placeholder),
                    contentDescription = "位置图片...",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .aspectRatio(1.7777778f)
                        .clip(RoundedCornerShape(5))
                        .clickable(
                            onClick = {
                                if (isAuthorized) {
                                    // Permission is already granted, so the picker opens directly.
                                    mediaPickerLauncher.launch(matisse)
                                } else {
                                    // Without permission, the dialog is shown instead, and its
                                    // confirm button opens the picker.
                                    openDialog.value = true
                                }
                            }
                        ),
                    contentScale = ContentScale.Crop
                )
                // Remembered inside the content lambda so typed text survives recomposition; both
                // fields start empty.
                val titleState = remember { mutableStateOf("") }
                val descriptionState = remember { mutableStateOf("") }
                TextField(
                    value = titleState.value,
                    onValueChange = { titleState.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    label = { Text(text = "名称") },
                    singleLine = true
                )
                TextField(
                    value = descriptionState.value,
                    onValueChange = { descriptionState.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    label = { Text(text = "描述") },
                    singleLine = true
                )
                // Rebuilt on every recomposition, so at save time it holds the current title and
                // description, a new id from generateLzhhId(4), and two time fields, each from its
                // own lzhhGetDateTimeStr call. If no image was ever picked, pickedImageUri.value
                // is null and toString() stores the text "null".
                val localPlace = LocalPlace(LzhhUtil().generateLzhhId(4), titleState.value, addLocalPlaceViewModel.pickedImageUri.value.toString(), TimestampUtil().lzhhGetDateTimeStr(), TimestampUtil().lzhhGetDateTimeStr(), descriptionState.value)
                Row (
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Cancel clears the picked image in both the local state and the view model,
                    // then leaves without inserting anything.
                    Button(
                        onClick = {
                            imageUri.value = null
                            addLocalPlaceViewModel.pickImage(Uri.EMPTY)
                            navController.popBackStack()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(4.dp)
                            .weight(0.5f)
                    ) {
                        Text(text = "取消")
                    }
                    // Save inserts the record built during the latest composition, then clears the
                    // image and leaves; the copied image file stays on disk because nothing here
                    // deletes it.
                    Button(
                        onClick = {
                            manageLocalPlaceViewModel.insertLocalPlace(localPlace)
                            imageUri.value = null
                            addLocalPlaceViewModel.pickImage(Uri.EMPTY)
                            navController.popBackStack()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(4.dp)
                            .weight(0.5f)
                    ) {
                        Text(text = "保存")
                    }
                }
            }
        }
    )

    // Drawn after the Scaffold so it overlays the whole screen; tapping outside it or pressing its
    // cancel button only hides it.
    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    openDialog.value = false
                    mediaPickerLauncher.launch(matisse)
                }) {
                    Text(text = "确定")
                }
            },
            dismissButton = {
                TextButton(onClick = { openDialog.value = false }) {
                    Text(text = "取消")
                }
            },
            title = { Text(text = "提示") },
            text = { Text(text = "选择图片需要读取相册权限") }
        )
    }
}
