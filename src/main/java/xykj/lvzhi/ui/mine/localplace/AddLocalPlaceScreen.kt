/*
 * Lets the user create a local place record by picking one image, typing a name and a description,
 * and saving. A picked image goes through the Matisse picker launcher and is copied into a file
 * made by FileUtil. The copy's Uri is held in imageUri, which drives the preview. Name,
 * description and imageUri are remembered Compose state, read when either the top-bar tick or the
 * bottom save button builds a LocalPlace and passes it to LocalPlaceViewModel.addLocalPlace before
 * navigating up. Tapping the preview opens the picker when read-image permission is already held;
 * otherwise it shows the AlertDialog at the end, whose confirm button launches the same picker.
 */
package xykj.lvzhi.ui.mine.localplace

import android.Manifest
import android.net.Uri
import android.os.Build

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import coil.compose.rememberAsyncImagePainter

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

import github.leavesczy.matisse.CoilImageEngine
import github.leavesczy.matisse.FileProviderCaptureStrategy
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaType

import java.io.File
import java.io.IOException

import xykj.lvzhi.R
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.util.FileUtil
import xykj.lvzhi.util.FileUtilImpl
import xykj.lvzhi.util.LzhhUtil
import xykj.lvzhi.util.TimestampUtil
import xykj.lvzhi.util.isGrantedPermission
import xykj.lvzhi.viewmodel.mine.localplace.LocalPlaceViewModel

/**
 * Every exit from the screen goes through navController.navigateUp. The view model defaults to the
 * Hilt-provided instance, so a caller can pass its own.
 */
@Composable
fun AddLocalPlaceScreen(
    navController: NavController,
    localPlaceViewModel: LocalPlaceViewModel = hiltViewModel()
) {
    // The form state survives recomposition through remember but lives only in this composition.
    // Nothing reaches the view model until a save succeeds.
    val name = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    // Uri.EMPTY stands for no chosen image. The preview checks the blank string form of this Uri
    // to decide whether to show the placeholder.
    val imageUri = remember { mutableStateOf<Uri>(Uri.EMPTY) }
    val context = LocalContext.current
    // The permission check is computed on each recomposition, not remembered. From API 33
    // (TIRAMISU) on it checks READ_MEDIA_IMAGES, and below that READ_EXTERNAL_STORAGE. The click
    // handler on the preview captures whichever value the latest composition produced.
    val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES.isGrantedPermission(context)
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE.isGrantedPermission(context)
    }
    // Controls whether the permission AlertDialog at the bottom of the screen is shown. Only the
    // preview tap sets it to true; the dialog's buttons and its dismiss request set it back to
    // false.
    val openDialog = remember { mutableStateOf(false) }
    // This is a local lazy delegate, so FileUtilImpl is built only when the picker callback first
    // uses it. Each recomposition gets a fresh delegate.
    val fileUtil: FileUtil by lazy {
        FileUtilImpl()
    }
    // The callback receives the Matisse selection. A null or empty result, such as a cancelled
    // picker, leaves the current image and state untouched.
    val launcher = rememberLauncherForActivityResult(
        contract =
        MatisseContract()
    ) {
        if (!it.isNullOrEmpty()) {
            // Matisse is configured with maxSelectable = 1, so only the first entry is read.
            val uris = it[0]
            // The directory is prepared before createFile so that the destination's parent exists
            // when the copy runs below.
            fileUtil.createDirectoryIfNotExit(context)
            val destFile = fileUtil.createFile(context)
            // The picked file is copied into the app's own directory, and imageUri points at that
            // copy, not at the picker's file. createFile only names the file, and copyTo would
            // overwrite one already there; if the copy fails, the current image is kept.
            val inputFile = File(uris.path)
            try {
                val ids = inputFile.copyTo(destFile, overwrite = true)
                imageUri.value = Uri.fromFile(ids)
            } catch (e: IOException) {
                // Only IOException is caught here, and it is reported to the user as an error tip.
                TipDialog.show("图片读取失败", WaitDialog.TYPE.ERROR)
            }
        }
    }
    // This one picker request is shared by the preview tap and the dialog's confirm button. It
    // allows a single image, images only, Coil for thumbnails, and camera capture through a
    // FileProvider with the authority "xykj.lvzhi".
    val matisse = Matisse(
        maxSelectable = 1,
        imageEngine = CoilImageEngine(),
        mediaType = MediaType.ImageOnly,
        captureStrategy = FileProviderCaptureStrategy("xykj.lvzhi")
    )
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        CommonTopAppBar(
            Modifier
        ) {
            // SpaceBetween pushes the back arrow to the left edge and the tick to the right edge,
            // with the title between them.
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.outline_arrow_back_white),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .size(35.dp)
                        .clickable {
                            // Going back leaves without saving and without clearing imageUri.
                            navController.navigateUp()
                        }
                )
                Text(
                    text = "添加园圃",
                    modifier =
                    Modifier,
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_done_white),
                    modifier =
                    Modifier
                        .size(35.dp)
                        .clickable {
                            // The bottom save button builds the same record. The id is "LP"
                            // followed by the result of generateLzhhId(4), the third argument is
                            // "LP", the image is the Uri's string form, and the same timestamp
                            // helper fills both time arguments through two separate calls.
                            val localPlace =
                                LocalPlace(
                                    "LP" + LzhhUtil().generateLzhhId(4),
                                    name.value,
                                    "LP",
                                    imageUri.value.toString(),
                                    TimestampUtil().lzhhGetDateTimeStr(),
                                    TimestampUtil().lzhhGetDateTimeStr(),
                                    description.value
                                )
                            // isBlank rejects a name made only of whitespace, such as "   ". The
                            // description may be empty.
                            if (localPlace.name.isBlank()) {
                                TipDialog
                                    .show(
                                        "请填写位置",
                                        WaitDialog.TYPE.ERROR
                                    )
                            } else {
                                // Clearing imageUri here does not change the record, which already
                                // holds the Uri string captured when it was built.
                                imageUri.value = Uri.EMPTY
                                localPlaceViewModel.addLocalPlace(localPlace)
                                navController.navigateUp()
                            }
                        },
                    contentDescription = null
                )
            }
        }
        Column(
            modifier =
            Modifier
                .padding(5.dp)
        ) {
            // Coil loads either the placeholder drawable or the copied file's Uri. Because the
            // model is read from imageUri state, the preview redraws as soon as a copy succeeds.
            Image(
                painter =
                rememberAsyncImagePainter(
                    model =
                    if (imageUri.value.toString().isBlank()) {
                        R.drawable.ic_placeholder
                    } else {
                        imageUri.value
                    }
                ),
                contentScale = ContentScale.Crop,
                contentDescription = "位置图片...",
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .aspectRatio(16f / 9f)
                    .clip(
                        RoundedCornerShape(8)
                    ).clickable {
                        // Without the permission, show the explanation dialog instead of the picker
                        openDialog.value = !isGranted
                        // The picker launches directly only when the permission was already held
                        // at the last recomposition.
                        if (isGranted) {
                            launcher.launch(matisse)
                        }
                    }
            )
            // Both fields are single-line and write to their state on every keystroke. Their
            // values are read only when one of the save actions builds a record.
            TextField(
                value = name.value,
                label = { Text(text = "位置名称") },
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp)),
                onValueChange = {
                    name.value = it
                },
                singleLine = true
            )
            TextField(
                value = description.value,
                label = { Text(text = "位置描述") },
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp)),
                onValueChange = {
                    description.value = it
                },
                singleLine = true
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) on both buttons splits the row evenly between cancel and save.
                OutlinedButton(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .weight(1f),
                    onClick = {
                        // 取消
                        imageUri.value = Uri.EMPTY
                        navController.navigateUp()
                    }
                ) {
                    Text(
                        text = "取消",
                        modifier = Modifier
                    )
                }
                // Save repeats the top-bar tick's steps: it builds the record, rejects a blank
                // name, clears imageUri, calls addLocalPlace, then navigates up. A change to
                // either path has to be made to both.
                OutlinedButton(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .weight(1f),
                    onClick = {
                        // 保存
                        val localPlace =
                            LocalPlace(
                                "LP" + LzhhUtil().generateLzhhId(4),
                                name.value,
                                "LP",
                                imageUri.value.toString(),
                                TimestampUtil().lzhhGetDateTimeStr(),
                                TimestampUtil().lzhhGetDateTimeStr(),
                                description.value
                            )
                        if (localPlace.name.isBlank()) {
                            TipDialog
                                .show(
                                    "请填写位置",
                                    WaitDialog.TYPE.ERROR
                                )
                        } else {
                            imageUri.value = Uri.EMPTY
                            localPlaceViewModel.addLocalPlace(localPlace)
                            navController.navigateUp()
                        }
                    }
                ) {
                    Text(
                        text = "保存",
                        modifier = Modifier,
                        color = Color.Black
                    )
                }
            }
        }
    }
    // The dialog is composed outside the Column, so it overlays the whole screen whenever
    // openDialog is true.
    if (openDialog.value) {
        // Dismissing the dialog or pressing its cancel button only hides it. The confirm button
        // hides it and then launches the picker with the shared Matisse request.
        AlertDialog(
            onDismissRequest = {
                openDialog.value = false
            },
            title = {
                Text(text = "权限申请")
            },
            text = {
                Text(text = "需要获取读取图片权限")
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        openDialog.value = false
                        launcher.launch(matisse)
                    }
                ) {
                    Text(
                        text = "定位权限申请",
                        modifier = Modifier,
                        color = Color.Blue
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = { openDialog.value = false }) {
                    Text(
                        text = "取消",
                        modifier = Modifier,
                        color = Color.Blue
                    )
                }
            }
        )
    }
}
