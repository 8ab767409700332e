/*
 * Shows a form for adding a new LocalLzhh entry (a "绿植花卉" item) to the named local place. The form
 * has an image slot, three single-line text fields, and save and cancel actions in both the top
 * bar and a bottom row. Tapping the image checks the storage permission and, when it is missing,
 * shows an explanation dialog before launching the Matisse picker. The picker callback copies the
 * chosen file into app storage and puts the copy's file URI into screen state. Both save actions
 * build a LocalLzhh from the current states, reject it when the name or place name is blank, and
 * otherwise pass it to LocalLzhhViewModel.addLocalLzhh and navigate up.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MediaType
import java.io.File
import java.io.IOException
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhh
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.util.FileUtil
import xykj.lvzhi.util.FileUtilImpl
import xykj.lvzhi.util.LzhhUtil
import xykj.lvzhi.util.TimestampUtil
import xykj.lvzhi.util.isGrantedPermission
import xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhViewModel

/**
 * The model defaults to a Hilt-provided LocalLzhhViewModel. localPlaceName is written into each
 * entry built here, and it must be non-blank for a save to go through.
 */
@Composable
fun AddLocalLzhhScreen(
    navController: NavController,
    model: LocalLzhhViewModel = hiltViewModel(),
    localPlaceName: String
) {

    // The context is used for the permission checks and is passed to fileUtil when the directory
    // and target file are created.
    val context = LocalContext.current

    //定义一个用来保存选择的图片路径的值
    val localLzhhImageUri = remember {
        // Uri.EMPTY means no picture yet. The value changes only when a copy succeeds in the
        // picker callback, or when it is reset during a save.
        mutableStateOf(Uri.EMPTY)
    }

    //LocalLzhh的名称
    val localLzhhName = remember {
        mutableStateOf("")
    }

    //LocalLzhh的小标题
    val localLzhhTitle = remember {
        mutableStateOf("")
    }

    //LocalLzhh的简介
    val localLzhhDescription = remember {
        mutableStateOf("")
    }

    // 定义一个检验权限的值
    val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        "android.permission.READ_MEDIA_IMAGES".isGrantedPermission(context)
    } else {
        "android.permission.READ_EXTERNAL_STORAGE".isGrantedPermission(context)
    }

    //定义一个Dialog显示的值
    val openDialog = remember {
        // True while the permission explanation is shown. It is set by tapping the image without
        // the permission and cleared by either dialog button or by dismissing the dialog.
        mutableStateOf(false)
    }

    //创建自定义的文件处理类对象
    val fileUtil: FileUtil by lazy {
        // Being lazy, the FileUtilImpl is only created on first use, which happens inside the
        // picker callback.
        FileUtilImpl()
    }

    //定义一个图片选择器启动器
    val mediaPickerLauncher = rememberLauncherForActivityResult(
        contract = MatisseContract()
    ) {
        // A null or empty result, for example when the user leaves the picker without choosing,
        // leaves every state unchanged.
        if (!it.isNullOrEmpty()) {
            // maxSelectable is 1, so the first item is the whole selection.
            val imageResource: MediaResource = it[0]  // 获取图片资源
            fileUtil.createDirectoryIfNotExit(context) // 创建图片目录

            // 创建文件存储位置
            val file: File = fileUtil.createFile(context)
            val path = imageResource.path
            // The picked resource's path is wrapped as a File so that Kotlin's copyTo can
            // duplicate it into the app-owned target file.
            val imageFile = File(path)

            // 将图片保存到自定义的文件路径; if the copy fails, the current image is kept
            val destinationFile = try {
                // copyTo returns the target file on success and throws an IOException subtype on
                // failure, which the catch turns into an error tip.
                imageFile.copyTo(file)
            } catch (e: IOException) {
                TipDialog.show("图片读取失败", WaitDialog.TYPE.ERROR)
                // Leaving the lambda here means no URI is built from a failed copy.
                return@rememberLauncherForActivityResult
            }
            // The URI points at the copy, not at the picked original, so the preview and the saved
            // entry both refer to the app-owned file.
            val imageUri = Uri.fromFile(destinationFile)

            // 更改图片路径
            localLzhhImageUri.value = imageUri
        }
    }
    //创建一个图片选择器对象
    val matisse = Matisse(
        // 每次选择一张图片
        maxSelectable = 1,
        // Coil 加载图片
        imageEngine = CoilImageEngine(),
        // 是否仅仅加载图片
        mediaType = MediaType.ImageOnly,
        // 拍照通过 FileProvider 保存
        captureStrategy = FileProviderCaptureStrategy("xykj.lvzhi")
    )

    // The root column stacks the top bar above the form, starting from the top-start corner.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The bar holds a back arrow, the title and a done icon, spread to both ends by
        // SpaceBetween.
        CommonTopAppBar(Modifier) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Image(
                    painter = painterResource(id = R.drawable.outline_arrow_back_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .clickable {
                            // Leaves the screen without building or saving anything, the same as
                            // the bottom cancel button.
                            navController.navigateUp()
                        }
                )

                Text(
                    text = "添加绿植花卉",
                    modifier = Modifier,
                    color = Color.White,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )

                // The done icon repeats the bottom save logic, but its ID prefix is "LF" where the
                // bottom button uses "LL". For example, name "Rose" with place "Balcony" and no
                // picture is saved with the blank URI text left by Uri.EMPTY, while a blank name
                // only shows the error tip and keeps the screen open.
                Image(
                    painter = painterResource(id = R.drawable.ic_done_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .clickable {

                            // 创建本地绿植花卉的实例
                            val localLzhh = LocalLzhh(
                                "LF" + LzhhUtil().generateLzhhId(4),
                                localLzhhName.value,
                                localLzhhTitle.value,
                                localLzhhImageUri.value.toString(),
                                localPlaceName,
                                TimestampUtil().lzhhGetDateTimeStr(),
                                TimestampUtil().lzhhGetDateTimeStr(),
                                localLzhhDescription.value
                            )

                            // 名称和所属地点都不为空时才保存
                            if (!(localLzhh.name.isNotBlank() && localPlaceName.isNotBlank())) {
                                // 名称为空时显示错误提示
                                TipDialog.show("请填写绿植花卉名称", WaitDialog.TYPE.ERROR)
                            } else {
                                // 保存后导航返回上一个屏幕
                                localLzhhImageUri.value = Uri.EMPTY
                                // The entity already captured the URI string above, so resetting
                                // the state just before this call does not blank the saved image.
                                model.addLocalLzhh(localLzhh)
                                // Navigation happens right after the hand-off; nothing here waits
                                // for the view model to finish.
                                navController.navigateUp()
                            }

                        }
                )
            }
        }

        // The form column holds the image, the three fields and the button row, with 5.dp padding
        // around it.
        Column(
            modifier = Modifier.padding(5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            val painter = rememberAsyncImagePainter(
                model = if (localLzhhImageUri.value.toString().isBlank()) {
                    // While the URI text is blank (the initial Uri.EMPTY, or after a reset), Coil
                    // is given the placeholder drawable instead.
                    R.drawable.ic_placeholder
                } else {
                    // Because this reads the state, the painter is rebuilt with the new file URI
                    // after a successful copy, and the preview updates.
                    localLzhhImageUri.value
                }
            )

            // A 16:9, cropped, rounded image that also acts as the picker button.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(5))
                    .clickable {
                        // 未授权时弹出权限说明，已授权时直接打开图片选择器
                        openDialog.value = !isGranted
                        // isGranted is recomputed on each recomposition of this function. When it
                        // is true the picker opens directly and openDialog stays false.
                        if (isGranted) {
                            mediaPickerLauncher.launch(matisse)
                        }
                    },
                contentScale = ContentScale.Crop
            )

            // Each field writes straight into its state. The name is the only field checked before
            // saving.
            TextField(
                value = localLzhhName.value,
                onValueChange = {
                    localLzhhName.value = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp)),
                label = { Text(text = "绿植花卉") },
                singleLine = true
            )

            // The subtitle is optional and is stored as typed, including an empty string.
            TextField(
                value = localLzhhTitle.value,
                onValueChange = {
                    localLzhhTitle.value = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp)),
                label = { Text(text = "小标题") },
                singleLine = true
            )

            // The description is also kept to one line and is stored as typed, with no check.
            TextField(
                value = localLzhhDescription.value,
                onValueChange = {
                    localLzhhDescription.value = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp)),
                label = { Text(text = "简介") },
                singleLine = true
            )

            // Each button has a weight of 0.5, so the two split the row evenly whatever their
            // text.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Cancel only navigates up, so nothing is written to the model.
                OutlinedButton(
                    onClick = {
                        navController.navigateUp()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .weight(0.5f)
                ) {
                    Text(text = "取消")
                }

                // Builds the entry with an "LL" prefix plus generateLzhhId(4). The creation and
                // update timestamp arguments come from two separate lzhhGetDateTimeStr calls.
                OutlinedButton(
                    onClick = {

                        // 创建本地绿植花卉的实例
                        val localLzhh = LocalLzhh(
                            "LL" + LzhhUtil().generateLzhhId(4),
                            localLzhhName.value,
                            localLzhhTitle.value,
                            localLzhhImageUri.value.toString(),
                            localPlaceName,
                            TimestampUtil().lzhhGetDateTimeStr(),
                            TimestampUtil().lzhhGetDateTimeStr(),
                            localLzhhDescription.value
                        )

                        // 名称和所属地点都不为空时才保存
                        if (!(localLzhh.name.isNotBlank() && localPlaceName.isNotBlank())) {
                            // 名称为空时显示错误提示
                            TipDialog.show("请填写绿植花卉名称", WaitDialog.TYPE.ERROR)
                        } else {
                            // 保存后导航返回上一个屏幕
                            localLzhhImageUri.value = Uri.EMPTY
                            // Same order as the top-bar save: build the entity, reset the image
                            // state, hand the entity to the model, then leave.
                            model.addLocalLzhh(localLzhh)
                            navController.navigateUp()
                        }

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

    // The dialog is composed outside the main column and appears over it while openDialog is true.
    if (openDialog.value) {
        // Confirming closes the dialog and launches the same picker with the same Matisse
        // settings. Cancelling or dismissing only closes the dialog.
        AlertDialog(
            onDismissRequest = {
                openDialog.value = false
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        openDialog.value = false
                        mediaPickerLauncher.launch(matisse)
                    }
                ) {
                    // Confirm text; its onClick launches the picker directly, without a further
                    // permission check.
                    Text(text = "确认")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        openDialog.value = false
                    }
                ) {
                    // Dismiss text; its onClick leaves the image state untouched.
                    Text(text = "取消")
                }
            },
            title = {
                Text(text = "权限申请")
            },
            text = {
                Text(text = "选取图片需要申请存储权限!")
            }
        )
    }
}
