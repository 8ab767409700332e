/*
 * Shows a form for adding a new plant entry to the account book and saves it through
 * AccountBookLzhhViewModel. Every field is held as a flow in the view model: the text fields and
 * the image picker write into it, and the screen reads it back through collectAsState. Tapping the
 * image opens a Matisse picker, either directly when the read permission is granted or after a
 * dialog when it is not. The picked image is copied into a file made by FileUtilImpl, and that
 * file's Uri is stored. The done icon checks the three number fields, builds an AccountBookLzhh,
 * inserts it and navigates up.
 */
package xykj.lvzhi.ui.mine.accountbook

import android.Manifest
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import github.leavesczy.matisse.CoilImageEngine
import github.leavesczy.matisse.FileProviderCaptureStrategy
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MediaType
import java.io.File
import java.io.IOException
import kotlin.io.copyTo
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.mine.accountbook.AccountBookLzhh
import xykj.lvzhi.enums.AccountBookLzhhType
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.util.FileUtilImpl
import xykj.lvzhi.util.LzhhUtil
import xykj.lvzhi.util.isGrantedPermission
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhViewModel

/**
 * Holds no form data of its own: each value lives in the view model, so what the fields show is
 * whatever the view model currently holds, and this screen never resets those values.
 */
@Composable
fun AddAccountBookLzhhScreen(
    navController: NavController,
    accountBookLzhhViewModel: AccountBookLzhhViewModel = hiltViewModel()
) {
    // Each State is read through .value inside click handlers, so the save action sees the values
    // at the moment of the tap, not the ones from when the handler was built.
    val accountBookLzhhName = accountBookLzhhViewModel.accountBookLzhhName
        .collectAsState()
    val accountBookLzhhTitle = accountBookLzhhViewModel.accountBookLzhhTitle
        .collectAsState()
    val accountBookLzhhImage = accountBookLzhhViewModel.accountBookLzhhImage
        .collectAsState()
    val accountBookLzhhPurchaseCount = accountBookLzhhViewModel.accountBookLzhhPurchaseCount
        .collectAsState()
    val accountBookLzhhPurchasePrice = accountBookLzhhViewModel.accountBookLzhhPurchasePrice
        .collectAsState()
    val accountBookLzhhSellingPrice = accountBookLzhhViewModel.accountBookLzhhSellingPrice
        .collectAsState()
    val accountBookLzhhDescription = accountBookLzhhViewModel.accountBookLzhhDescription
        .collectAsState()
    val context = LocalContext.current
    //检查读取外部存储权限是否授权
    val isGranted = if (Build.VERSION.SDK_INT >= 33) {
        "android.permission.READ_MEDIA_IMAGES".isGrantedPermission(context)
    } else {
        // Below API 33 READ_EXTERNAL_STORAGE is checked instead. This only reads the current grant
        // and requests nothing; it is checked again on each recomposition, and the image tap uses
        // the result to choose between launching the picker and opening the dialog.
        Manifest.permission.READ_EXTERNAL_STORAGE.isGrantedPermission(context)
    }
    //文件工具，用于创建文件夹和文件
    val fileUtil by lazy {
        // Because this lazy delegate is a plain local and not remembered, each recomposition makes
        // a new one; the instance is built only when the picker callback first touches fileUtil.
        FileUtilImpl()
    }
    //mediaPicker 启动器，用于挑选图片
    val mediaPickerLauncher =
        rememberLauncherForActivityResult(contract = MatisseContract()) { resources: List<MediaResource>? ->
            if (!resources.isNullOrEmpty()) {
                // A null or empty list, such as when the picker closes with nothing chosen, skips
                // this block and keeps the current image. The picker below allows one selection,
                // so only the first entry is read.
                val source =
                    resources[0]
                //创建文件夹
                fileUtil.createDirectoryIfNotExit(context)
                //创建文件
                val targetFile: File = fileUtil.createFile(context)
                // The picker's file is copied into the file made by createFile, so the stored Uri
                // points at that copy rather than at the picker's source path.
                val cacheFile = File(source.path)
                //把缓存文件的数据copy所创建的文件中
                val copyFile = try {
                    // With overwrite set to false, an existing target makes copyTo throw
                    // FileAlreadyExistsException, which is an IOException and so goes to the catch
                    // below.
                    cacheFile.copyTo(targetFile, false)
                } catch (e: IOException) {
                    // If the copy fails, the current image is kept
                    Toast.makeText(context, "图片读取失败", Toast.LENGTH_SHORT).show()
                    // This returns only from the result lambda, so updateAccountBookLzhhImage is
                    // skipped and the view model keeps its previous image.
                    return@rememberLauncherForActivityResult
                }
                //把copy到的文件路径设为 Uri
                val copyFilePathUri = Uri.fromFile(copyFile)
                //把uri更新到viewModel中
                accountBookLzhhViewModel.updateAccountBookLzhhImage(copyFilePathUri)
            }
        }
    //创建matisse
    val matisse = Matisse(
        captureStrategy = FileProviderCaptureStrategy("xykj.lvzhi"),
        maxSelectable = 1,
        imageEngine = CoilImageEngine(),
        mediaType = MediaType.ImageOnly
    )

    // The flag is remembered across recompositions, and the image tap sets it to true only when
    // the read permission is not granted.
    val openDialog = remember { mutableStateOf(false) }
    if (openDialog.value) {
        // Both dismissing and the dismiss button just close the dialog. The confirm button closes
        // it and then launches the same picker that the granted path uses, without requesting the
        // permission first.
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    //使用matisse picker
                    openDialog.value = false
                    mediaPickerLauncher.launch(matisse)
                }) {

                }
            },
            dismissButton = {
                TextButton(onClick = { openDialog.value = false }) {
                }
            },
            title = {},
            text = {}
        )
    }
    // The top bar has three parts spread out by SpaceBetween: a back arrow, the title, and the
    // done icon that does the save.
    Scaffold(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.primary),
        topBar = {
            CommonTopAppBar(modifier = Modifier) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.dp)
                        .padding(horizontal = 4.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Going back here saves nothing and leaves the view model's field values as
                    // they are.
                    Image(
                        painter = painterResource(R.drawable.outline_arrow_back_white),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable {
                                navController.navigateUp()
                            }
                    )
                    Text(
                        text = "添加企业绿植花卉",
                        modifier = Modifier,
                        color = Color.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                    // For the save to run, all three checks must pass: the purchase count must
                    // pass isPositiveIntegerWithoutZero, and both prices must pass
                    // isPositiveNumber.
                    Image(
                        painter = painterResource(R.drawable.ic_done_white),
                        contentDescription = null,
                        modifier = Modifier
                            .size(35.dp)
                            .clickable {
                                //判断数字是否规范
                                if (
                                    !LzhhUtil()
                                        .isPositiveIntegerWithoutZero(accountBookLzhhPurchaseCount.value)
                                    || !LzhhUtil()
                                        .isPositiveNumber(accountBookLzhhPurchasePrice.value)
                                    || !LzhhUtil()
                                        .isPositiveNumber(accountBookLzhhSellingPrice.value)
                                ) {
                                    // This branch runs if any one of the three checks fails;
                                    // nothing is inserted and the screen stays open so the values
                                    // can be corrected.
                                    Toast
                                        .makeText(context, "数据不规范，请修改", Toast.LENGTH_SHORT)
                                        .show()
                                } else {
                                    //生成账本唯一id之1版本
                                    val accountBookLzhhId = LzhhUtil().getUniqueIdByTime("l", 4)
                                    //生成账本唯一id之2版本
                                    val accountBookLzhhIdCf = LzhhUtil().getUniqueIdByTime("lcf", 4)
                                    // Just above, the two ids come from getUniqueIdByTime with the
                                    // prefixes "l" and "lcf" and the same argument 4; they are
                                    // stored as id and code.
                                    val name = accountBookLzhhName.value
                                    val title = accountBookLzhhTitle.value
                                    // The image Uri is stored as its string form; the preview
                                    // below tests that same string with isBlank to decide whether
                                    // to show the placeholder.
                                    val image = accountBookLzhhImage.value.toString()
                                    //输入为空时设定为1，而不是0
                                    val purchaseCount =
                                        if (accountBookLzhhPurchaseCount.value.isBlank()) 1 else accountBookLzhhPurchaseCount.value.toInt()
                                    val purchasePrice =
                                        if (accountBookLzhhPurchasePrice.value.isBlank()) 1.0 else accountBookLzhhPurchasePrice.value.toDouble()
                                    val sellingPrice =
                                        if (accountBookLzhhSellingPrice.value.isBlank()) 1.0 else accountBookLzhhSellingPrice.value.toDouble()
                                    // A new entry always starts in the GOUJIN state with
                                    // sellingCount set to 0; companyName and companyPhone are
                                    // stored as empty strings.
                                    val accountState = AccountBookLzhhType.GOUJIN.flagName
                                    // The two timestamps come from separate calls, so
                                    // updateDateTime can be a millisecond or so later than
                                    // insertDateTime.
                                    val createTime = System.currentTimeMillis()
                                    val lastUpdateTime = System.currentTimeMillis()
                                    val description =
                                        accountBookLzhhDescription.value

                                    //放到对象
                                    val accountBookLzhh = AccountBookLzhh(
                                        id = accountBookLzhhId,
                                        code = accountBookLzhhIdCf,
                                        name = name,
                                        title = title,
                                        image = image,
                                        purchaseCount = purchaseCount,
                                        purchasePrice = purchasePrice,
                                        sellingCount = 0,
                                        sellingPrice = sellingPrice,
                                        flag = accountState,
                                        companyName = "",
                                        companyPhone = "",
                                        insertDateTime = createTime,
                                        updateDateTime = lastUpdateTime,
                                        description = description
                                    )
                                    // navigateUp is called as soon as insertAccountBookLzhh
                                    // returns, so the screen does not wait for any result from the
                                    // insert.
                                    accountBookLzhhViewModel.insertAccountBookLzhh(accountBookLzhh)
                                    navController.navigateUp()
                                }

                            }
                    )
                }
            }
        }
    ) {
        // The form fields follow the Scaffold padding. Each onValueChange passes the raw text to
        // the view model, and the new value comes back through the collected state on the next
        // recomposition.
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 16:9 preview crops the chosen image, and it shows R.mipmap.ych while the stored
            // Uri's string is blank. A tap sets openDialog to the opposite of isGranted, so
            // exactly one of the two paths, the dialog or a direct picker launch, is taken.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(5))
                    .clickable(
                        onClick = {
                            openDialog.value = !isGranted
                            if (isGranted) {
                                mediaPickerLauncher.launch(matisse)
                            }
                        }
                    ),
                painter = rememberAsyncImagePainter(
                    model = if (accountBookLzhhImage.value.toString().isBlank()) R.mipmap.ych else accountBookLzhhImage.value
                ),
                contentDescription = "企业绿植花卉图片...",
                contentScale = ContentScale.Crop,
            )

            // The name typed here is also placed into the labels of the fields below, e.g. a name
            // of "绿萝" shows "[绿萝]进价[单价]"; a blank name shows the plain label.
            TextField(
                value = accountBookLzhhName.value,
                onValueChange = {
                    accountBookLzhhViewModel.updateAccountBookLzhhName(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(shape = RoundedCornerShape(8.dp)),
                label = { Text("花草树木种类名") },
                singleLine = true
            )

            // The Decimal keyboard type only picks which soft keyboard appears and does not limit
            // the text itself, so the value is only checked when the done icon is tapped.
            TextField(
                value = accountBookLzhhPurchasePrice.value,
                onValueChange = {
                    accountBookLzhhViewModel.updateAccountBookLzhhPurchasePrice(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(shape = RoundedCornerShape(8.dp)),
                label = {
                    Text(
                        if (accountBookLzhhName.value.isBlank()) {
                            "进价[单价]"
                        } else "[${accountBookLzhhName.value}]进价[单价]"
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal
                ),
                singleLine = true
            )

            // The selling price is checked the same way as the purchase price, with
            // isPositiveNumber at save time, and a blank value becomes 1.0.
            TextField(
                value = accountBookLzhhSellingPrice.value,
                onValueChange = {
                    accountBookLzhhViewModel.updateAccountBookLzhhSellingPrice(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(shape = RoundedCornerShape(8.dp)),
                label = {
                    Text(
                        if (accountBookLzhhName.value.isBlank()) {
                            "售价[单价]"
                        } else "[${accountBookLzhhName.value}]售价[单价]"
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal
                ),
                singleLine = true
            )

            // The Number keyboard type does not block other text either; at save time the count
            // must pass isPositiveIntegerWithoutZero before toInt runs.
            TextField(
                value = accountBookLzhhPurchaseCount.value,
                onValueChange = {
                    accountBookLzhhViewModel.updateAccountBookLzhhPurchaseCount(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(shape = RoundedCornerShape(8.dp)),
                label = {
                    Text(
                        if (accountBookLzhhName.value.isBlank()) {
                            "数量[总进]"
                        } else "[${accountBookLzhhName.value}]数量[总进]"
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                singleLine = true
            )

            // The title is saved exactly as typed; no check is made, so it can be blank.
            TextField(
                value = accountBookLzhhTitle.value,
                onValueChange = {
                    accountBookLzhhViewModel.updateAccountBookLzhhTitle(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(shape = RoundedCornerShape(8.dp)),
                label = {
                    Text(
                        if (accountBookLzhhName.value.isBlank()) {
                            "标题[可空]"
                        } else "[${accountBookLzhhName.value}]标题[可空]"
                    )
                },
                singleLine = true
            )

            // The description is saved as typed without any check; singleLine keeps it to one line
            // in this field.
            TextField(
                value = accountBookLzhhDescription.value,
                onValueChange = {
                    accountBookLzhhViewModel.updateAccountBookLzhhDescription(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                ,
                label = {
                    Text(
                        if (accountBookLzhhName.value.isBlank()) {
                            "描述信息[可空]"
                        } else "[${accountBookLzhhName.value}]描述信息[可空]"
                    )
                },
                singleLine = true
            )
        }


    }
}
