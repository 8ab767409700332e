/*
 * Builds the screen for adding a local place. The user picks one image through the Matisse picker,
 * which is copied into an app file, and types a name and a description. Saving from either the
 * top-bar check or the bottom check button builds a LocalPlace and passes it to a callback.
 * AddLocalPlaceRoute wires that callback to the view model and then navigates back. Screen state
 * lives in remembered mutable states, and the image URI is reset to Uri.EMPTY before leaving
 * through save or the bottom close button.
 */
package xykj.lvzhi.ui.mine.localplace

import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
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
import coil.compose.rememberAsyncImagePainter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import github.leavesczy.matisse.CoilImageEngine
import github.leavesczy.matisse.FileProviderCaptureStrategy
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MediaType
import java.io.File
import java.io.IOException
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.mine.localplace.LocalPlace
import xykj.lvzhi.data.viewmodel.mine.localplace.LocalPlaceViewModel
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.util.FileUtil
import xykj.lvzhi.util.FileUtilImpl
import xykj.lvzhi.util.LzhhUtil
import xykj.lvzhi.util.TimestampUtil
import xykj.lvzhi.util.isGrantedPermission

@Composable
fun AddLocalPlaceRoute(toBack: () -> Unit, localPlaceViewModel: LocalPlaceViewModel) {
    // Saving is also the exit from this screen: the entry goes to the view model first, then
    // toBack runs, so the view model receives the place before navigation happens.
    AddLocalPlaceScreen(toBack = toBack, addLocalPlace = { localPlaceViewModel.addLocalPlace(it);toBack() });
}

/**
 * The empty default callbacks let the screen be composed without a view model, for example in a
 * preview.
 */
@Composable
fun AddLocalPlaceScreen(toBack:()->Unit={},addLocalPlace:(localPlace:LocalPlace)->Unit={}) {
    val context = LocalContext.current;
    val localPlaceName = remember { mutableStateOf("") };
    val localPlaceDescription = remember { mutableStateOf("") };
    // Holds the URI shown in the image slot; it starts as Uri.EMPTY and is replaced only by a
    // successful copy in the picker callback.
    val localPlaceImageUri = remember {
        mutableStateOf<Uri>(Uri.EMPTY);
    }
    // READ_MEDIA_IMAGES is checked on API 33 (TIRAMISU) and above, and READ_EXTERNAL_STORAGE below
    // it; the check runs again on every recomposition.
    val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        android.Manifest.permission.READ_MEDIA_IMAGES.isGrantedPermission(context)
    } else {
        android.Manifest.permission.READ_EXTERNAL_STORAGE.isGrantedPermission(context)
    }
    val openDialog = remember { mutableStateOf(false) }
    // Because of the lazy delegate, FileUtilImpl is created only when the picker callback first
    // touches fileUtil.
    val fileUtil: FileUtil by lazy { FileUtilImpl() };
    val contract = MatisseContract()
    // A null or empty result, as when the picker is cancelled, leaves the current image unchanged.
    val launcher = rememberLauncherForActivityResult(contract) { list ->
        if (!list.isNullOrEmpty()) {
            val mediaResource: MediaResource = list[0]
            //将选中的图片复制到本地文件
            fileUtil.createDirectoryIfNotExit(context)
            // The directory is ensured before the target file is requested, because the copy below
            // needs a parent directory to write into.
            val localFile =fileUtil.createFile(context);
            // Only the first picked item is used, since Matisse is configured with maximum = 1.
            // The picked file is copied into app storage, so the saved URI stays readable after
            // the picker's grant ends. If the copy fails, the current image is kept.
            try {
                // copyTo runs without overwrite, so it throws FileAlreadyExistsException if
                // localFile already exists; that exception is an IOException, so it also lands in
                // the catch below.
                localPlaceImageUri.value = Uri.fromFile(File(mediaResource.path).copyTo(localFile));
            } catch (e: IOException) {
                TipDialog.show("图片读取失败", WaitDialog.TYPE.ERROR)
            }
        }
    }
    //配置选择图片
    val matisse = Matisse(
        maximum = 1,
        imageEngine = CoilImageEngine(),
        mediaType = MediaType.ImageOnly,
        captureStrategy = FileProviderCaptureStrategy("xykj.lvzhi")
    );

    // imePadding shrinks the scaffold when the keyboard opens, so the text fields stay reachable
    // above it.
    Scaffold(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.primary)
        .imePadding(),
        topBar = {
        CommonTopAppBar(modifier = Modifier) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping the back arrow calls toBack directly and, unlike the bottom close
                // button, does not reset the image URI.
                Image(
                    painter = painterResource(R.drawable.outline_arrow_back_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .clickable { toBack() })
                Text(
                    modifier = Modifier,
                    text = "添加园圃",
                    color= Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                    )
                Image(
                    painter = painterResource(R.drawable.ic_done_white),
                    contentDescription = null,
                    modifier = Modifier.size(35.dp).clickable {
                        // The id is "LP" plus the result of generateLzhhId(4), and both timestamp
                        // fields come from separate lzhhGetDateTimeStr calls. The image is stored
                        // as the URI's string form even when no image was picked.
                        val localPlace=LocalPlace("LP"+ LzhhUtil().generateLzhhId(4), localPlaceName.value, "LP",localPlaceImageUri.value.toString(), TimestampUtil().lzhhGetDateTimeStr(), TimestampUtil().lzhhGetDateTimeStr(), localPlaceDescription.value);
                        // Only the name is required: a blank or whitespace-only name shows an
                        // error tip and leaves every field as typed, while the description may be
                        // empty.
                        if (localPlace.name.isBlank()) {
                            TipDialog.show("请填写位置", WaitDialog.TYPE.ERROR);
                            return@clickable;
                        }
                        // Resetting the URI does not affect the saved entry, because localPlace
                        // already holds the URI string.
                        localPlaceImageUri.value=Uri.EMPTY;
                        addLocalPlace(localPlace);
                    }
                )
            }
        }
    }, content = { innerPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentPadding = PaddingValues(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            item {
                Image(
                    painter = rememberAsyncImagePainter(if(localPlaceImageUri.value.toString().isBlank()) R.drawable.lzhh_placeholder else localPlaceImageUri.value),
                    contentDescription = "位置图片...",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f)
                        .clip(RoundedCornerShape(8))
                        .clickable {
                                // Without permission this tap only opens the explanation dialog;
                                // with permission it launches the picker straight away.
                                openDialog.value = !isGranted;
                                if (isGranted) launcher.launch(matisse);

                        },
                    contentScale = ContentScale.Crop
                )

            }
            item{
                // singleLine keeps the name on one line, so pressing Enter does not add a newline
                // to it.
                TextField(
                    value = localPlaceName.value,
                    onValueChange = {
                        localPlaceName.value=it
                    },
                    modifier =Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)),
                    label = { Text("位置") },
                    singleLine = true
                )
            }
            item{
                TextField(
                    value = localPlaceDescription.value,
                    onValueChange = {
                        localPlaceDescription.value=it
                    },
                    modifier =Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)),
                    label = { Text("说明") },
                    singleLine = true
                )
            }
            item{
                // Both buttons use weight 1f, so they split the row width equally.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.CenterVertically) {
                    // The close button clears the picked image before leaving, so a later visit to
                    // this composable starts without it.
                    OutlinedButton(
                        onClick = {
                            localPlaceImageUri.value=Uri.EMPTY;
                            toBack();
                        },
                        modifier = Modifier.fillMaxWidth().weight(1f)

                    ) { Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "返回")  }
                    // This button repeats the top-bar check action. It builds the same LocalPlace,
                    // applies the same blank-name rule and performs the same reset before calling
                    // addLocalPlace.
                    OutlinedButton(
                        onClick = {
                            val localPlace=LocalPlace("LP"+ LzhhUtil().generateLzhhId(4), localPlaceName.value, "LP",localPlaceImageUri.value.toString(), TimestampUtil().lzhhGetDateTimeStr(), TimestampUtil().lzhhGetDateTimeStr(), localPlaceDescription.value);
                            if (localPlace.name.isBlank()) {
                                TipDialog.show("请填写位置", WaitDialog.TYPE.ERROR);
                                // The labelled return leaves only the onClick lambda, so nothing
                                // is reset or saved when the name is blank.
                                return@OutlinedButton;
                            }
                            localPlaceImageUri.value=Uri.EMPTY;
                            addLocalPlace(localPlace);
                        },
                        modifier = Modifier.fillMaxWidth().weight(1f)

                    ) { Icon(Icons.Default.Check,contentDescription = "保存")  }
                }
            }

        }
    })
    // 在UI中添加一个权限对话框
    if (openDialog.value) {
        // Confirming closes the dialog and launches the picker directly. Cancelling or dismissing
        // only closes it, so the user can tap the image again to reopen it.
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    openDialog.value = false
                    launcher.launch(matisse)
                }) { Text("确定") }
            },
            dismissButton = {
                TextButton(onClick = { openDialog.value = false }) { Text("取消") }
            },
            title = { Text("权限申请") },
            text = { Text("应用需要读取存储权限来选择图片") }
        )
    }
}
