/*
 * Builds the Compose screen for adding an account book entry, with the route and the screen split
 * apart. AddAccountBookRoute collects seven StateFlows from the Hilt view model and passes their
 * values, plus lambdas that write back to the model, into the stateless AddAccountBookScreen. The
 * screen shows a Scaffold whose top bar save action runs the route's insert lambda, and a
 * LazyColumn with one item per field. An image is chosen through a Matisse picker, copied into an
 * app-created file, and its file Uri is sent back through updateAccountBookLzhhImage. Saving
 * checks the count and both prices, then inserts an AccountBookLzhh and navigates back, or shows a
 * Toast if the check fails.
 */
package xykj.lvzhi.ui.mine.accountbook

import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import github.leavesczy.matisse.CoilImageEngine
import github.leavesczy.matisse.FileProviderCaptureStrategy
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MediaType
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.data.viewmodel.mine.accountbook.AccountBookLzhhViewModel
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.util.FileUtil
import xykj.lvzhi.util.FileUtilImpl
import xykj.lvzhi.util.LzhhUtil
import xykj.lvzhi.util.isGrantedPermission
import java.io.File

// 新增账本
@Composable
fun AddAccountBookRoute(
    toBack: () -> Unit,
    model: AccountBookLzhhViewModel = hiltViewModel(),
) {
    // Used only by the Toast in the failed-check branch of the insert lambda.
    val context = LocalContext.current
    // Each collectAsState recomposes the route when the model changes, so the insert lambda built
    // below always reads the field values from the latest composition.
    val accountBookName by model.accountBookLzhhName.collectAsState()
    val accountBookTitle by model.accountBookLzhhTitle.collectAsState()
    val accountBookImage by model.accountBookLzhhImage.collectAsState()
    val accountBookPurchaseCount by model.accountBookLzhhPurchaseCount.collectAsState()
    val accountBookPurchasePrice by model.accountBookLzhhPurchasePrice.collectAsState()
    val accountBookSellingPrice by model.accountBookLzhhSellingPrice.collectAsState()
    val accountBookDescription by model.accountBookLzhhDescription.collectAsState()
    // The screen keeps no field state of its own; every edit goes through a model update function,
    // and the new value comes back through the collected flows.
    AddAccountBookScreen(
        toBack = toBack,
        accountBookName = accountBookName,
        accountBookTitle = accountBookTitle,
        accountBookImage = accountBookImage,
        accountBookPurchaseCount = accountBookPurchaseCount,
        accountBookPurchasePrice = accountBookPurchasePrice,
        accountBookSellingPrice = accountBookSellingPrice,
        accountBookDescription = accountBookDescription,
        updateAccountBookLzhhImage = { uri -> model.updateAccountBookLzhhImage(uri) },
        updateAccountBookLzhhName = { name -> model.updateAccountBookLzhhName(name) },
        updateAccountBookLzhhPurchasePrice = { purchasePrice -> model.updateAccountBookLzhhPurchasePrice(purchasePrice) },
        updateAccountBookLzhhSellingPrice = { sellingPrice -> model.updateAccountBookLzhhSellingPrice(sellingPrice) },
        updateAccountBookLzhhPurchaseCount = { purchaseCount -> model.updateAccountBookLzhhPurchaseCount(purchaseCount) },
        updateAccountBookLzhhTitle = { title -> model.updateAccountBookLzhhTitle(title) },
        updateAccountBookLzhhDescription = { description -> model.updateAccountBookLzhhDescription(description) },
        insertAccountBookLzhh = {
            if (LzhhUtil().isPositiveIntegerWithoutZero(accountBookPurchaseCount)
                && LzhhUtil().isPositiveNumber(accountBookPurchasePrice)
                && LzhhUtil().isPositiveNumber(accountBookSellingPrice)
            ) {
                // The insert runs only when the count is a positive integer other than zero and
                // both prices are positive. The arguments are two time-based ids made with
                // prefixes "l" and "lcf" and length 4, the image Uri as a string, and a blank
                // count or price replaced by 1 or 1.0 instead of being parsed. They also include
                // the GOUJIN type flag name and two separate System.currentTimeMillis() calls,
                // which can differ by a millisecond.
                model.insertAccountBookLzhh(
                    AccountBookLzhh(
                        LzhhUtil().getUniqueIdByTime("l", 4),
                        LzhhUtil().getUniqueIdByTime("lcf", 4),
                        accountBookName,
                        accountBookTitle,
                        accountBookImage.toString(),
                        if (accountBookPurchaseCount.isBlank()) 1 else accountBookPurchaseCount.toInt(),
                        if (accountBookPurchasePrice.isBlank()) 1.0 else accountBookPurchasePrice.toDouble(),
                        0,
                        if (!accountBookSellingPrice
                                .isBlank()
                        ) accountBookSellingPrice.toDouble() else 1.0,
                        AccountBookLzhhType.GOUJIN.getFlagName(),
                        "",
                        "",
                        System.currentTimeMillis(),
                        System.currentTimeMillis(),
                        accountBookDescription
                    )
                )
                // Navigation starts right after insertAccountBookLzhh returns; whether the row is
                // stored by then depends on the model.
                toBack()
            } else {
                // Shown when any check fails; the message asks the user to correct the data, and
                // the screen stays open with its values kept.
                Toast.makeText(
                    context,
                    "数据不规范，请修改",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    )
}

// 新增账本界面
@Composable
fun AddAccountBookScreen(
    toBack: () -> Unit = {},
    accountBookName: String = "",
    accountBookTitle: String = "",
    accountBookImage: Uri = Uri.EMPTY,
    accountBookPurchaseCount: String = "",
    accountBookPurchasePrice: String = "",
    accountBookSellingPrice: String = "",
    accountBookDescription: String = "",
    updateAccountBookLzhhImage: (Uri) -> Unit = {},
    updateAccountBookLzhhName: (String) -> Unit = {},
    updateAccountBookLzhhPurchasePrice: (String) -> Unit = {},
    updateAccountBookLzhhSellingPrice: (String) -> Unit = {},
    updateAccountBookLzhhPurchaseCount: (String) -> Unit = {},
    updateAccountBookLzhhTitle: (String) -> Unit = {},
    updateAccountBookLzhhDescription: (String) -> Unit = {},
    insertAccountBookLzhh: () -> Unit = {},
) {
    // Needed for the permission check and for creating the copy of the picked image.
    val context = LocalContext.current
    // Evaluated again on every recomposition; from Android 13 (TIRAMISU) it checks
    // READ_MEDIA_IMAGES, and on earlier versions READ_EXTERNAL_STORAGE.
    var isGranted =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            android.Manifest.permission.READ_MEDIA_IMAGES.isGrantedPermission(context)
        else android.Manifest.permission.READ_EXTERNAL_STORAGE.isGrantedPermission(context)
    // The lazy delegate creates FileUtilImpl only when the picker callback first uses it.
    val fileUtil: FileUtil by lazy { FileUtilImpl() }
    // 调用图片选择器
    val mediaPickerLauncher: ManagedActivityResultLauncher<Matisse, List<MediaResource>?> =
        rememberLauncherForActivityResult(MatisseContract()) { result ->
            result?.takeIf { it.isNotEmpty() }?.get(0)?.apply {
                // Only the first picked resource is used, and a null or empty result does nothing.
                // The directory is created before the file, and then the picked path is copied
                // into it. Kotlin's copyTo defaults to overwrite = false, so it throws if the
                // target file already exists.
                fileUtil.createDirectoryIfNotExit(context)
                val file = fileUtil.createFile(context)
                val tempFile = File(path)
                val success = tempFile.copyTo(file)
                // The stored Uri points at the app's own copy, not at the picker's source path.
                val uri = Uri.fromFile(success)
                updateAccountBookLzhhImage(uri)
            }
        }
    // Limits the picker to a single image loaded with Coil. Camera capture goes through a
    // FileProvider, whose authority "xykj.lvzhi" must match a provider declared in the manifest.
    val matisse = Matisse(
        maxSelectable = 1,
        imageEngine = CoilImageEngine(),
        mediaType = MediaType.ImageOnly,
        captureStrategy = FileProviderCaptureStrategy(
            authority = "xykj.lvzhi"
        )
    )
    // Set to true from the image item through its openDialog lambda; the confirm and dismiss
    // buttons both clear it before acting.
    var openDialog by remember {
        // 初始化Dialog状态
        mutableStateOf(false)
    }
    // 确认后打开图片选择器
    if (openDialog) {
        // 对话框（Dialog）因为是一个弹窗，需要在外面声明dialog才可以弹出
        AlertDialog(
            onDismissRequest = {
                // 修改状态，弹窗消失
                openDialog = false
            },
            title = { LzhhDialogTitle() },
            text = { LzhhDialogText() },
            confirmButton = {
                TextButton(
                    onClick = {
                        openDialog = false
                        mediaPickerLauncher.launch(matisse)
                    }
                ) {
                    Lzhh1()
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        openDialog = false
                    }
                ) {
                    Lzhh2()
                }
            },
        )
    }
    // The save action in the top bar is the route's insertAccountBookLzhh, so validation and
    // navigation happen there and not in this screen.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primary)
            .imePadding(), //去适配WindowInsetsCompat.Type.ime(), 即是键盘类型的insets.
        topBar = {
            CommonTopAppBar(
                modifier = Modifier,
                content = {
                    AddAccountBookTopBarTitle(
                        toBack = toBack,
                        savaData = insertAccountBookLzhh,
                    )
                },
            )
        },
    ) {
        // Padding from the Scaffold's content parameter keeps the first item from being drawn
        // under the top bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            contentPadding = PaddingValues(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            userScrollEnabled = true,
        ) {
            item {
                // Receives the launcher, the picker configuration, the permission result and a
                // setter for the dialog flag, so it can either launch the picker directly or ask
                // first through the dialog.
                AddAccountBookImageItem(
                    accountBookImage = accountBookImage,
                    isGranted = isGranted,
                    mediaPickerLauncher = mediaPickerLauncher,
                    matisse = matisse,
                    openDialog = { openDialog = it }
                )
            }
            item {
                AddAccountBookNameItem(
                    accountBookName = accountBookName,
                    updateAccountBookLzhhName = updateAccountBookLzhhName,
                )
            }
            item {
                // Like the items after it, this one also receives accountBookName along with its
                // own value and update lambda.
                AddAccountBookPurchasePriceItem(
                    accountBookPurchasePrice = accountBookPurchasePrice,
                    updateAccountBookLzhhPurchasePrice = updateAccountBookLzhhPurchasePrice,
                    accountBookName = accountBookName
                )
            }
            item {
                AddAccountBookSellingPriceItem(
                    accountBookSellingPrice = accountBookSellingPrice,
                    updateAccountBookLzhhSellingPrice = updateAccountBookLzhhSellingPrice,
                    accountBookName = accountBookName
                )
            }
            item {
                AddAccountBookPurchaseCountItem(
                    accountBookPurchaseCount = accountBookPurchaseCount,
                    updateAccountBookLzhhPurchaseCount = updateAccountBookLzhhPurchaseCount,
                    accountBookName = accountBookName
                )
            }
            item {
                AddAccountBookTitleItem(
                    accountBookTitle = accountBookTitle,
                    updateAccountBookLzhhTitle = updateAccountBookLzhhTitle,
                    accountBookName = accountBookName
                )
            }
            // Last item in the list; with imePadding on the Scaffold, the keyboard does not cover
            // it while editing.
            item {
                AddAccountBookDescriptionItem(
                    accountBookDescription = accountBookDescription,
                    updateAccountBookLzhhDescription = updateAccountBookLzhhDescription,
                    accountBookName = accountBookName
                )
            }
        }
    }
}
