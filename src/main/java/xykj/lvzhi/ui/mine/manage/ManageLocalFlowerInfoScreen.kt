/*
 * Shows and edits the list of records attached to one local flower entry, whose id comes from a
 * JSON navigation argument. On first composition a LaunchedEffect asks the view model to load that
 * entry's records and copies them into a snapshot list, dataList, which drives the list and the
 * hint texts. Picking an image through the Matisse launcher copies the file into app storage,
 * builds a type 1 LocalFlowerInfo, adds it to dataList and then hands it to the view model to
 * store. The other buttons pass the id state, dataList and view model to the action helpers.
 * LocalFlowerInfoItem draws a single record, choosing its layout by the record's type.
 */
package xykj.lvzhi.ui.mine.manage

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.squareup.moshi.Moshi
import github.leavesczy.matisse.CoilImageEngine
import github.leavesczy.matisse.FileProviderCaptureStrategy
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaType
import java.io.File
import kotlinx.coroutines.delay
import xykj.lvzhi.R
import xykj.lvzhi.data.local.entity.LocalFlower
import xykj.lvzhi.data.local.entity.LocalFlowerInfo
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.util.FileUtil
import xykj.lvzhi.util.FileUtilImpl
import xykj.lvzhi.util.LzhhUtil
import xykj.lvzhi.util.TimestampUtil
import xykj.lvzhi.viewmodel.mine.manage.ManageLocalFlowerInfoViewModel

/**
 * Entry screen for one flower's records; localFlowerJson is a serialized LocalFlower, and when it
 * is null the id stays 0, which is then the id used to load records and to tag new ones.
 */
@Composable
fun ManageLocalFlowerInfoScreen(
    navController: NavController,
    localFlowerJson: String? = null,
    manageLocalFlowerInfoViewModel: ManageLocalFlowerInfoViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Kept in remembered state so the picker callback and button lambdas, created once, read the
    // id parsed below rather than a captured copy; the initial 0 is what remains if the JSON is
    // absent or parses to null.
    val localFlowerId = remember { mutableStateOf(0L) }
    // Runs on every composition, so the JSON is parsed again each time; it only overwrites the id
    // with the same value.
    if (localFlowerJson != null) {
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(LocalFlower::class.java)
        // The argument carries "/" as the token "**LZHH**", so the token is turned back into "/"
        // before parsing; other characters are passed through unchanged.
        val tmpJson = localFlowerJson.replace("**LZHH**", "/")

        // Moshi returns null for a JSON null literal and throws on malformed input; only a
        // non-null result updates the id.
        val item = jsonAdapter.fromJson(tmpJson)
        item?.run {
            localFlowerId.value = item.id
        }
    }

    // A snapshot list, so add and addAll here recompose the LazyColumn and the size-based hints
    // without further wiring.
    val dataList = remember { mutableStateListOf<LocalFlowerInfo>() }
    // Keyed on Unit, so this load runs once when the screen enters composition, using the id
    // already set by the parsing block above it in the first composition.
    LaunchedEffect(Unit) {
        // The call with an id starts the load; the no-argument overload below returns the state
        // that this load fills.
        manageLocalFlowerInfoViewModel.getLocalFlowerInfoByLocalFlowerId(localFlowerId.value)
        // Polls the view model's state every 100 ms and stops once it holds at least one record.
        while (manageLocalFlowerInfoViewModel.getLocalFlowerInfoByLocalFlowerId().value.isEmpty()) {
            delay(100)
        }
        // Copies the loaded records once; later changes to the view model's state are not mirrored
        // here, so local additions must go into dataList directly, as the picker callback does.
        dataList.addAll(manageLocalFlowerInfoViewModel.getLocalFlowerInfoByLocalFlowerId().value)
    }

    // Flipped by the fifth button and by the collapse button in the expanded panel; false keeps
    // the panel hidden.
    val showContent = remember { mutableStateOf(false) }//通过开关决定是否显示内容

    val fileUtil: FileUtil by lazy { FileUtilImpl() }
    // The callback receives the media picked in Matisse; a null or empty list, such as when the
    // picker is closed without a choice, leaves everything unchanged.
    val launcher =
        rememberLauncherForActivityResult(contract = MatisseContract()) { list ->
            if (!list.isNullOrEmpty()) {
                // Only the first item is read, which matches maxSelectable = 1 in the Matisse
                // setup below.
                val file = File(list[0].path)
                // The directory is prepared before createFile so the copy target has somewhere to
                // live; the copy keeps the record pointing at a file the app owns rather than at
                // the picker's original path.
                fileUtil.createDirectoryIfNotExit(context)
                val outFile = fileUtil.createFile(context)
                val tmpFile = file.copyTo(outFile)
                // The stored content is a file URI string, which LocalFlowerInfoItem later passes
                // straight to Coil as image data.
                val uri = Uri.fromFile(tmpFile)
                // type = 1 is the value LocalFlowerInfoItem renders as an image; the new record is
                // tied to the current flower through localFlowerId.value.
                val localFlowerInfo = LocalFlowerInfo(
                    id = LzhhUtil().generateLzhhId(4),
                    localFlowerId = localFlowerId.value,
                    type = 1,//类型1为图片类型
                    content = uri.toString(),//内容
                    insertTime = TimestampUtil().lzhhGetDateTimeStr()//插入时间
                )//只传入了图片类型的实体类
                // Added to the on-screen list first so it shows at once, then passed to the view
                // model to be stored.
                dataList.add(localFlowerInfo)
                manageLocalFlowerInfoViewModel.addLocalFlowerInfo(localFlowerInfo)
            }
        }
    // One image at a time, images only; capture goes through a FileProvider whose authority
    // "xykj.lvzhi" must match a provider declared in the manifest for camera capture to work.
    val matisse = Matisse(
        maxSelectable = 1,
        imageEngine = CoilImageEngine(),
        mediaType = MediaType.ImageOnly,
        captureStrategy = FileProviderCaptureStrategy("xykj.lvzhi")
    )

    Scaffold(
        modifier = Modifier.background(MaterialTheme.colorScheme.primary),
        topBar = { CommonTopAppBar(Modifier, title = { ManageLocalFlowerInfoTopBarTitle(navController) }) },
        content = { pales ->
            Column(//整体纵列布局
                modifier = Modifier.padding(pales),//按照顶部系统栏进行padding，垫页
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(//放内容按钮布局
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Row(//横向排列内容类型按钮
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(2.dp),
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Shared weight(1f) splits the row's width evenly among the five buttons.
                        val buttonModifier = Modifier.weight(1f)
                        // Button one only opens the picker via buttonOneAction; the record itself
                        // is created in the launcher callback above.
                        Button(
                            onClick = {
                                buttonOneAction(launcher, matisse)
                            },
                            modifier = buttonModifier
                        ) {
                            buttonOneContent()
                        }
                        // Buttons two to four pass the id state object rather than its value,
                        // together with the shared list and view model, so the helpers see the
                        // current id and can change what is shown.
                        Button(
                            onClick = {
                                buttonTwoAction(
                                    localFlowerId = localFlowerId,
                                    dataList = dataList,
                                    model = manageLocalFlowerInfoViewModel
                                )
                            },
                            modifier = buttonModifier
                        ) {
                            buttonTwoContent()
                        }
                        Button(
                            onClick = {
                                buttonThreeAction(
                                    localFlowerId = localFlowerId,
                                    dataList = dataList,
                                    model = manageLocalFlowerInfoViewModel
                                )
                            },
                            modifier = buttonModifier
                        ) {
                            buttonThreeContent()
                        }
                        Button(
                            onClick = {
                                buttonFourAction(
                                    localFlowerId = localFlowerId,
                                    dataList = dataList,
                                    model = manageLocalFlowerInfoViewModel
                                )
                            }, modifier = buttonModifier
                        ) {
                            buttonFourContent()
                        }
                        // Toggles the expanded panel instead of running an action.
                        Button(
                            onClick = {//控制展开与收回
                                showContent.value = !showContent.value
                            },
                            modifier = Modifier.weight(1f)
                        ) {
                            buttonFiveContent()
                        }
                    }//横向按钮组
                }
                // The panel is composed only while showContent is true and animates in and out
                // when it flips.
                AnimatedVisibility(visible = showContent.value) {//展开内容
                    Column(//整体纵列布局
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(start = 10.dp, end = 10.dp, top = 0.dp, bottom = 10.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Repeats actions two to four as larger labelled buttons; they call the
                        // same helpers as the top row, so both places behave the same.
                        LazyRow(//横向排列扩展按钮
                            modifier = Modifier.wrapContentSize(),
                            contentPadding = PaddingValues(10.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // Plain label at the start of the row, with no click handling.
                            item {
                                Text(
                                    text = "添加 ",
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontStyle = FontStyle.Italic,
                                    fontFamily = FontFamily.Cursive
                                )
                            }
                            item {
                                Button(
                                    onClick = {
                                        buttonTwoAction(
                                            localFlowerId = localFlowerId,
                                            dataList = dataList,
                                            model = manageLocalFlowerInfoViewModel
                                        )
                                    },
                                    modifier = Modifier.size(100.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = Color.Green
                                    ),
                                ) {
                                    Text(
                                        text = "2.拍照插入",
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                            item {
                                Button(
                                    onClick = {
                                        buttonThreeAction(
                                            localFlowerId = localFlowerId,
                                            dataList = dataList,
                                            model = manageLocalFlowerInfoViewModel
                                        )
                                    },
                                    modifier = Modifier.size(100.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = Color.Green
                                    ),
                                ) {
                                    Text(
                                        text = "3.录音插入",
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                            item {
                                Button(
                                    onClick = {
                                        buttonFourAction(
                                            localFlowerId = localFlowerId,
                                            dataList = dataList,
                                            model = manageLocalFlowerInfoViewModel
                                        )
                                    },
                                    modifier = Modifier.size(100.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = Color.Cyan
                                    ),
                                ) {
                                    Text(
                                        text = "4.修改消息",
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                        }
                        Spacer(
                            modifier = Modifier
                                .wrapContentSize()
                                .height(1.dp)
                                .background(Color.Gray)
                        )
                        // Flips the same flag as the fifth top button, so either one can close the
                        // panel.
                        Button(
                            onClick = {//收起消息栏位
                                showContent.value = !showContent.value
                            },
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.Magenta
                            ),
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(5.dp)
                        ) {
                            Text(
                                text = "收起内容消息栏位",
                                color = Color.Cyan,
                                fontSize = 18.sp
                            )
                        }
                    }
                }
                // Shown whenever the list is empty, which includes the time while the initial load
                // is still polling.
                if (dataList.size == 0) {//提示没有选择内容
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = "提示信息")
                        Text(text = "您还没有添加内容")
                        Text(text = "点击上方按钮添加内容信息")
                    }
                }

                // Items come from localFlowerInfoItems, given the shared list and view model; this
                // column renders every record in dataList.
                LazyColumn(//显示全部内容
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    localFlowerInfoItems(dataList, manageLocalFlowerInfoViewModel)
                }//主LazyColumn
                // Shown only when exactly one record exists, as a hint that long-pressing an item
                // deletes it.
                if (dataList.size == 1) {//提示长按删除
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = "提示信息")
                        Text(text = "长按条目删除内容信息")
                    }
                }
            }

        }//截至内容
    )//截止Scaffold
}
/**
 * Renders one record according to its type: 1 as an image, 2 to 4 as a text value with an icon,
 * and 5 as a text note; any other type draws nothing, because the when has no else branch.
 * longClick runs on a long press for every drawn type.
 */
@Composable
fun LocalFlowerInfoItem(
    longClick: () -> Unit = {},
    localFlowerInfo: LocalFlowerInfo,

) {
    // Per-item flag that starts true; tapping an image record toggles its timestamp overlay, and
    // other types never change it.
    val showTime = remember { mutableStateOf(true) }
    when (localFlowerInfo.type) {
        1 -> {//图片
            // Thin cyan divider drawn above each record; the same divider opens every branch.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(start = 8.dp, end = 8.dp)
                    .background(Color.Cyan)
            )
            val context = LocalContext.current
            // content holds the URI string saved by the picker callback; crossfade smooths the
            // swap from placeholder to image, and the rounded-corner transform is applied to the
            // decoded bitmap.
            val request = ImageRequest.Builder(context).data(localFlowerInfo.content)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(radius = 30F))
                .build()
            // The same drawable serves as both the loading placeholder and the error image.
            val painter = painterResource(R.drawable.ic_placeholder)//占位图片
            val error = painterResource(R.drawable.ic_placeholder)//出现错误
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box {
                    // Tap and long press are detected on the image itself: a tap flips showTime,
                    // and a long press calls longClick.
                    AsyncImage(
                        model = request, contentDescription = "", modifier = Modifier
                            .fillMaxWidth()
                            .pointerInput(Unit) {
                                detectTapGestures(
                                    onLongPress = { longClick() },
                                    onTap = { showTime.value = !showTime.value }
                                )
                            },
                        placeholder = painter,//占位图片
                        error = error,//出现错误
                        contentScale = ContentScale.Crop
                    )
                    // A dark strip at 33% opacity behind the timestamp; its height is switched
                    // between 30 dp and 0 dp rather than removing it from composition, so hiding
                    // just collapses it.
                    Surface(
                        modifier = Modifier
                            .height(if (showTime.value) 30.dp else 0.dp)
                            .fillMaxWidth()
                            .alpha(0.33f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color.Black),
                        color = Color.Black
                    ) {}
                    // Drawn over the strip inside the same Box and collapsed the same way when
                    // showTime is false.
                    Text(
                        text = localFlowerInfo.insertTime,
                        modifier = Modifier
                            .height(if (showTime.value) 30.dp else 0.dp)
                            .padding(horizontal = 4.dp),
                        color = Color.White,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }//图片呈现纵向布局
        }//截止图片类别
        // Types 2, 3 and 4 share this layout; only the text colours and the icon change, selected
        // by the inner when below.
        2, 3, 4 -> {//类别2浇水，类别3施肥，类别4换土
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(start = 8.dp, end = 8.dp)
                    .background(Color.Cyan)
            )
            // Fixed 100 dp height, with long press as the only gesture on these records.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .height(100.dp)
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onLongPress = { longClick() }
                        )
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = localFlowerInfo.insertTime,
                    modifier = Modifier.fillMaxWidth()
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Because the outer branch admits only 2, 3 and 4, the else branch here
                    // handles type 4.
                    when (localFlowerInfo.type) {
                        // Type 2: white text on green beside the jiaoshui icon.
                        2 -> {
                            Text(
                                text = localFlowerInfo.content,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(10))
                                    .background(Color.Green),
                                color = Color.White,
                                fontSize = 36.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                            Image(
                                painter = painterResource(R.drawable.jiaoshui),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(77.dp)
                            )
                        }

                        3 -> {
                            // Type 3 uses an unspecified colour and no background, so the text
                            // takes the default style colour beside the shifei icon.
                            Text(
                                text = localFlowerInfo.content,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(10)),
                                color = Color.Unspecified,
                                fontSize = 36.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                            Image(
                                painter = painterResource(R.drawable.shifei),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(77.dp)
                            )
                        }

                        else -> {//类别4
                            // Type 4: blue text on yellow beside the huantu icon, clipped to a
                            // circle.
                            Text(
                                text = localFlowerInfo.content,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(10))
                                    .background(Color.Yellow),
                                color = Color.Blue,
                                fontSize = 36.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                            Image(
                                painter = painterResource(R.drawable.huantu),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(77.dp)
                                    .clip(CircleShape)
                            )
                        }
                    }//分类别显示打印记录
                }//水平布局一个文本一个图片
            }//纵向布局
        }//结束打印记录类别
        // Type 5 is a free-text note: the timestamp, then the content after a styled label.
        5 -> {//文字记录类别
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(start = 8.dp, end = 8.dp)
                    .background(Color.Cyan)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp)
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onLongPress = { longClick() }
                        )
                    }
            ) {
                Text(
                    text = localFlowerInfo.insertTime,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 16.sp
                )
                Text(
                    buildAnnotatedString {
                        // The span style covers only the label; the content appended afterwards
                        // uses the Text's own 18 sp size.
                        withStyle(//设置文字样式
                            style = SpanStyle(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                                fontStyle = FontStyle.Italic,
                                fontFamily = FontFamily.Cursive
                            )
                        ) {
                            append("记录：")
                        }
                        append(localFlowerInfo.content)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    fontSize = 18.sp
                )
            }
        }//截至文字记录
    }//分列表

}
