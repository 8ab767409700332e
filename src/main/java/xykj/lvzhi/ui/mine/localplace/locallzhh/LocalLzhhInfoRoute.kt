/*
 * Shows the care log of one locally stored plant (keyed by a LocalLzhhId) and lets the user add
 * photo, watering, fertilizing, repotting and free-text entries or delete them. LocalLzhhInfoRoute
 * pulls the list, the id and the name from a Hilt view model and hands them, with add and delete
 * callbacks, to LocalLzhhInfoScreen. The screen builds each new LocalLzhhInfo itself and only
 * forwards it through addLocalLzhhInfo, so persistence stays in the view model. The list it
 * renders is the view model's SnapshotStateList, so adds and deletes show up through recomposition
 * rather than through any return value.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.kongzue.dialogx.dialogs.MessageDialog
import github.leavesczy.matisse.CoilImageEngine
import github.leavesczy.matisse.FileProviderCaptureStrategy
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaType
import java.io.File
import xykj.lvzhi.R
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhhInfo
import xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhInfoViewModel
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.util.FileUtil
import xykj.lvzhi.util.FileUtilImpl
import xykj.lvzhi.util.LzhhUtil
import xykj.lvzhi.util.TimestampUtil

@Composable
internal fun LocalLzhhInfoRoute(
    toBack: () -> Unit,
){
    // The view model comes from Hilt, so the list, the id and the name are its state rather than
    // anything passed in by the caller.
    val model: LocalLzhhInfoViewModel = hiltViewModel()
    //  列表单项
    val localLzhhInfoList = model.localLzhhInfoByLocalLzhhId
    //  获取当前固定LzhhId
    val localLzhhId = model.localLzhhId.collectAsState().value
    //  获得当前个人蓝植花名
    val localLzhhName = model.localLzhhName.collectAsState().value

    // The lambdas only forward to the view model, so the screen never touches storage directly.
    LocalLzhhInfoScreen(
        toBack = toBack,
        addLocalLzhhInfo = {
            model.addLocalLzhhInfo(it)
        },
        deleteLocalLzhhInfo = {
            model.deleteLocalLzhhInfo(it)
        },
        localLzhhInfoByLocalLzhhId = localLzhhInfoList,
        localLzhhId = localLzhhId,
        localLzhhName = localLzhhName)
}

//  Screen
@Composable
fun LocalLzhhInfoScreen(
    toBack: () -> Unit = {},
    addLocalLzhhInfo: (LocalLzhhInfo) -> Unit = {},
    deleteLocalLzhhInfo: (LocalLzhhInfo) -> Unit = {},
    localLzhhInfoByLocalLzhhId: SnapshotStateList<LocalLzhhInfo>,
    localLzhhId: String,
    localLzhhName: String
){
    // Shared by the "文本" toggle button and the add button below, which both change it to show or
    // hide the text input row.
    val showContent =  remember { mutableStateOf(false) } // 是否展示内容

    //  添加图片
    val context = LocalContext.current
    val fileUtil: FileUtil by lazy { FileUtilImpl() }
    // Registered in composition so the picker result comes back to this lambda. The result is a
    // list of picked media, and null or empty input (nothing picked) adds no record.
    val matisseLauncher = rememberLauncherForActivityResult(
        contract = MatisseContract()
    ) { result -> // 接收Matisse选择的结果
        //  请求未进行取消
        if (!result.isNullOrEmpty()){
            // Only the first item is used; the picker below is built with maxItemSelectable = 1.
            val media = result[0]
            val resource = media
            // The storage directory is prepared before createFile, so the target file gets a place
            // to live.
            fileUtil.createDirectoryIfNotExit(context) // 创建文件存储路径
            val path = fileUtil.createFile(context) // 创建文件
            val lzhhSaveDir = resource.path
            // The picked media's path is opened as a plain File so its bytes can be copied with
            // the Kotlin copyTo extension.
            val sourceFile = File(lzhhSaveDir)
            // copyTo is called with its default overwrite = false and returns the target file,
            // which is what the record points at afterwards.
            val targetFile =  sourceFile.copyTo(path) // 创建目标文件
            val lzhhTargetDir = Uri.fromFile(targetFile) // 创建目标位置
            // A photo record uses type 1, and its description is left empty, unlike the other
            // entry types.
            addLocalLzhhInfo(
                LocalLzhhInfo(
                    id = "LLI" + LzhhUtil().generateLzhhId(4),
                    localLzhhId = localLzhhId,
                    type = 1,
                    content = lzhhTargetDir.toString(),
                    updateTime = TimestampUtil().lzhhGetDateTimeStr(),
                    insertTime = TimestampUtil().lzhhGetDateTimeStr(),
                    description = ""
                )
            )
        }
    }
    // Rebuilt on each recomposition and launched by the "照片" button. It limits the picker to a
    // single image, loads thumbnails through Coil and captures through a FileProvider with the
    // "xykj.lvzhi" authority.
    val matisseEngine = Matisse(
        maxItemSelectable = 1, // 目前是只支持一张照片
        imageEngine = CoilImageEngine(), // 使用Coil图片加载框架
        mediaType = MediaType.ImageOnly, // 只支持图片选择
        captureStrategy = FileProviderCaptureStrategy(authority = "xykj.lvzhi") // 录制
    )

    // The top bar holds a back button that calls toBack and the plant name. The body is a column
    // with the action row, an optional text input row, an empty-state hint, the record list and a
    // one-item hint.
    Scaffold(
        modifier = Modifier
            .background(
                MaterialTheme.colorScheme.primary
            ),
        topBar = {
            // 顶部的app bar
            CommonTopAppBar(Modifier) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = toBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = ""
                        )
                    }
                    // localLzhhName comes from the view model's collected state, so the title
                    // updates when that value changes.
                    Text(text = localLzhhName)
                }
            }
        }
    ) { innerPaddingValues ->
        Column (modifier = Modifier
            .padding(innerPaddingValues)){
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                //  全局菜单
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top) {
                    // Each of the five buttons takes weight 1f, so they share the row width
                    // equally, and their labels are kept to one unwrapped line.
                    OutlinedButton(onClick = {
                        //  跳转到相册页面，添加图片
                        matisseLauncher.launch(matisseEngine)
                    },
                        modifier = Modifier.weight(1f)) {
                        Text(text = "照片", fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1, softWrap = false)
                    }
                    // Watering, fertilizing and repotting records differ only in type (2, 3, 4)
                    // and content text. Each click builds a fresh id and stamps updateTime and
                    // insertTime with the current date-time string.
                    OutlinedButton(onClick = {
                        //  添加浇水记录信息
                        addLocalLzhhInfo(
                            LocalLzhhInfo(
                                id = "LLI" + LzhhUtil().generateLzhhId(5),
                                localLzhhId = localLzhhId,
                                type = 2,
                                content = "浇水",
                                updateTime = TimestampUtil().lzhhGetDateTimeStr(),
                                insertTime = TimestampUtil().lzhhGetDateTimeStr(),
                                description = "正常添加"
                            )
                        )
                    },
                        modifier = Modifier.weight(1f)) {
                        Text(text = "浇水", fontSize = 12.sp, maxLines = 1, softWrap = false)
                    }
                    OutlinedButton(onClick = {
                        //  添加施肥记录信息
                        addLocalLzhhInfo(
                            LocalLzhhInfo(
                                id = "LLI" + LzhhUtil().generateLzhhId(5),
                                localLzhhId = localLzhhId,
                                type = 3,
                                content = "施肥",
                                updateTime = TimestampUtil().lzhhGetDateTimeStr(),
                                insertTime = TimestampUtil().lzhhGetDateTimeStr(),
                                description = "正常添加"
                            )
                        )
                    },
                        modifier = Modifier.weight(1f)) {
                        Text(text = "施肥", fontSize = 12.sp, maxLines = 1, softWrap = false)
                    }
                    // Type 4 with content "换土" (repotting); otherwise it is built the same way as
                    // the watering record.
                    OutlinedButton(onClick = {
                        //  添加换土记录信息
                        addLocalLzhhInfo(
                            LocalLzhhInfo(
                                id = "LLI" + LzhhUtil().generateLzhhId(5),
                                localLzhhId = localLzhhId,
                                type = 4,
                                content = "换土",
                                updateTime = TimestampUtil().lzhhGetDateTimeStr(),
                                insertTime = TimestampUtil().lzhhGetDateTimeStr(),
                                description = "正常添加"
                            )
                        )
                    },
                        modifier = Modifier.weight(1f)) {
                        Text(text = "换土", fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1, softWrap = false)
                    }
                    // Flips the text input row between shown and hidden.
                    OutlinedButton(onClick = {
                        showContent.value = !showContent.value //  展示文本内容
                    },
                        modifier = Modifier.weight(1f)) {
                        Text(text = "文本", fontSize = 12.sp, maxLines = 1, softWrap = false)
                    }
                }
            }
            // Separates the action buttons from the input row and the list.
            HorizontalDivider()

            // The text row is wrapped in AnimatedVisibility, so its content leaves composition
            // once it is hidden. The remembered inputText is then fresh, and empty, each time the
            // row is opened again.
            AnimatedVisibility(visible = showContent.value) {
                //  文字输入内容
                val inputText = remember { mutableStateOf("") }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f lets the field take all the width the add button leaves.
                    OutlinedTextField(
                        value = inputText.value,
                        onValueChange = { inputText.value = it },
                        modifier = Modifier.weight(1f)
                    )
                    // Blank or whitespace-only input is ignored: no record is added and the row
                    // stays open.
                    OutlinedButton(onClick = {
                        if (inputText.value.isNotBlank()) {
                            // Free text is stored as type 5, with the typed string as content.
                            addLocalLzhhInfo(
                                LocalLzhhInfo(
                                    id = "LLI" + LzhhUtil().generateLzhhId(5),
                                    localLzhhId = localLzhhId,
                                    type = 5,
                                    content = inputText.value,
                                    updateTime = TimestampUtil().lzhhGetDateTimeStr(),
                                    insertTime = TimestampUtil().lzhhGetDateTimeStr(),
                                    description = "正常添加"
                                )
                            )
                            // Clearing the field and then hiding the row means the next open
                            // starts empty.
                            inputText.value = ""
                            showContent.value = false
                        }
                    }) {
                        Text(text = "添加")
                    }
                }
            }

            //  在列表为空的时候显示
            if (localLzhhInfoByLocalLzhhId.isEmpty()){
                // Shown only while the list has no records. It is composed before the list and
                // fills the remaining space with centered hint text.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text("提示信息")
                    Text("您还没有添加内容")
                    Text("点击上方按钮添加内容信息")
                }
            }

            //  列表内容展示部分
            LazyColumn(modifier = Modifier
                .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The list is re-sorted newest-first by insertTime on every recomposition. The
                // view model's list keeps its own order. Reading the SnapshotStateList here makes
                // the list recompose on each add or delete.
                itemsIndexed(localLzhhInfoByLocalLzhhId.sortedByDescending {
                    it.insertTime
                }){index, item ->
                    LocalLzhhInfoItem(
                        localLzhhInfo = item,
                        longClick = {
                            deleteLocalLzhhInfo(item)
                        }

                    )
                }
            }

            // With exactly one record, a second hint below the list tells the user that a long
            // press deletes an entry. It disappears again once there are zero or two or more
            // records.
            if (localLzhhInfoByLocalLzhhId.size == 1){
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text("提示信息")
                    Text("长按条目删除内容信息")
                }
            }
        }
    }

}
