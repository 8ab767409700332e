/*
 * Shows the log for one lzhhId: a toolbar, an optional note editor and a list of LzhhDetail
 * records, or a camera screen in place of the list. The list comes from a LiveData query in
 * LzhhDetailViewModel, turned into Compose state with observeAsState. A Boolean from
 * UserViewModel.showTakePhotoState decides which view shows: when it is true, the camera
 * permission gate and TakeLzhhPhoto are composed and the detail view is hidden. LzhhDetailItem
 * draws each record by its lzhhType, from 1 to 5. TakeLzhhPhoto binds a preview and an
 * ImageCapture to the lifecycle, writes each shot to a File from FileUtils, and passes the result
 * to LzhhPhotoSavedCallback.
 */
package xykj.lvzhi.ui.user

import android.Manifest
import android.app.Application
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.rememberImagePainter
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import java.io.File
import kotlin.jvm.internal.Ref
import xykj.lvzhi.R
import xykj.lvzhi.data.model.entity.LzhhDetail
import xykj.lvzhi.util.TimestampUtil as TimestampUtils
import xykj.lvzhi.utils.FileUtils
import xykj.lvzhi.utils.FileUtilsImpl
import xykj.lvzhi.viewmodel.LzhhDetailViewModel
import xykj.lvzhi.viewmodel.LzhhDetailViewModelFactory
import xykj.lvzhi.viewmodel.UserViewModel

/**
 * lzhhId must not be null: the !! below throws on the first composition otherwise. Both view
 * models come from viewModel(), so they are tied to the nearest ViewModelStoreOwner and survive
 * recomposition. The factory object is rebuilt on every recomposition but is used only when that
 * owner has no LzhhDetailViewModel yet.
 */
@OptIn(ExperimentalPermissionsApi::class)
@ExperimentalAnimationApi
@Composable
fun LzhhDetailScreen(navController: NavController, lzhhId: Long?) {
    // 获取全局上下文对象
    val context = LocalContext.current
    // The factory needs an Application, so the application context is cast rather than the
    // Activity context that LocalContext gives.
    val application = context.applicationContext as Application
    // 获取lzhhDetailViewModel，能操作数据库，初始化
    val lzhhDetailFactory = LzhhDetailViewModelFactory(application)
    // viewModel returns the instance already stored for this owner, so the database-backed model
    // and its query are not rebuilt on each recomposition.
    val lzhhDetailViewModel: LzhhDetailViewModel = viewModel(
        factory = lzhhDetailFactory
    )
    //根据 lzhhId 查询该种类型的 所有资源的可观察属性
    val getLzhhDetailsByLzhhIdLiveData =
        lzhhDetailViewModel.selectLzhhDetailsByLzhhId(lzhhId!!)
    //获取可观察属性，需要用 observeAsState() 封成 State 对象
    val allLzhhDetailsState: State<List<LzhhDetail>> =
        getLzhhDetailsByLzhhIdLiveData.observeAsState(ArrayList())
    // 初始化 userViewModel，为了操作用户数据
    val userViewModel: UserViewModel = viewModel()
    // 定义当前是否显示了拍照状态 等于 拍照按钮是否显示了
    val isTakeLzhhPhoto: MutableState<Boolean> = remember { mutableStateOf(false) }
    // 监听是否点击了拍照按钮，是否显示拍照
    userViewModel.showTakePhotoState.observe(LocalLifecycleOwner.current){
        // Each emitted Boolean is copied into the remembered state. Both the camera branch below
        // and the AnimatedVisibility around the detail view read that state, so one flag switches
        // the screen between the two views.
        isTakeLzhhPhoto.value = it
    }
    // 用户点击了拍照，显示拍照组件
    if (isTakeLzhhPhoto.value == true) {
        // 检查权限
        val cameraPermissionState = rememberPermissionState(permission = Manifest.permission.CAMERA)
        // 使用 PermissionRequired 包装 TakeLzhhPhoto 组件
        PermissionRequired(
            permissionState = cameraPermissionState,
            permissionNotGrantedContent = { // 用户没有赋予权限
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The Row fills the whole Column, so the tappable icon and label sit in the
                    // middle of the screen rather than at the top.
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically

                    ) {
                        // The permission request starts only when this icon-and-label block is
                        // tapped, not when the camera flag turns on. So the first thing a user
                        // without the permission sees is this prompt.
                        Column(
                            modifier = Modifier
                                .clickable {
                                    // Shows the system permission dialog. The user's answer
                                    // updates cameraPermissionState, and that state is what
                                    // PermissionRequired is given to choose its content.
                                    cameraPermissionState.launchPermissionRequest()
                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(R.drawable.camera),
                                contentDescription = ""
                            )

                            Text(
                                text = "点击获取相机权限",
                                modifier = Modifier.padding(5.dp)
                            )

                        }
                    }
                }
            },
            permissionNotAvailableContent = {   // 用户拒绝了赋予权限
                val toastContext = LocalContext.current
                LaunchedEffect(Unit) {
                    // LaunchedEffect is keyed on Unit, so the toast shows once each time this
                    // branch enters composition, not on every recomposition. The same text also
                    // stays on screen after the toast disappears.
                    Toast.makeText(
                        toastContext,
                        "你需要赋予相机权限才能使用拍照功能，请在系统设置中开启相机权限",
                        Toast.LENGTH_LONG
                    ).show()
                }
                Text(
                    text = "你需要赋予相机权限才能使用拍照功能，请在系统设置中开启相机权限",
                    modifier = Modifier.padding(16.dp)
                )
            }
        ) {
            // TakeLzhhPhoto 组件，包含相机预览和拍照按钮
            TakeLzhhPhoto(
                userViewModel = userViewModel,
                lzhhDetailViewModel = lzhhDetailViewModel,
                lzhhId = lzhhId
            )
        }
    }
    // 显示记录输入框的状态，默认不显示，显示了再按按钮会隐藏
    val isShowLzhhNote: MutableState<Boolean> = remember { mutableStateOf(false) }
    // 拍照时隐藏详情界面
    AnimatedVisibility(
        visible = !isTakeLzhhPhoto.value!!
    ){
        // This Box is composed only while isTakeLzhhPhoto is false. When the camera opens, it
        // animates out and leaves composition, along with the note editor state inside it.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Children stack in a fixed order: toolbar, then the optional note editor, then the
            // empty placeholder, then the list.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceAround spreads the five buttons evenly. The newLzhhDetail ObjectRef
                // declared in this Row is not remembered, so a fresh one is made each time the Row
                // recomposes. Anything the three insert actions leave in it does not carry over to
                // the next composition.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(3.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {
                    // 按钮共用的新记录
                    val newLzhhDetail = Ref.ObjectRef<LzhhDetail?>()
                    // 拍照按钮：标识拍照按钮被点击了，显示拍照组件
                    Button(
                        onClick = ShowTakePhotoAction(userViewModel)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.paizhao),
                            contentDescription = "",
                            modifier = Modifier.size(30.dp)
                        )
                    }
                    // Adds a watering record (type 2) for lzhhId.
                    Button(
                        onClick = InsertWaterDetailAction(lzhhId, newLzhhDetail, lzhhDetailViewModel),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.jishiben),
                            contentDescription = "",
                            modifier = Modifier.size(30.dp)
                        )
                    }
                    // Adds a fertilizing record (type 3).
                    Button(
                        onClick = InsertFertilizeDetailAction(lzhhId, newLzhhDetail, lzhhDetailViewModel),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.paizhaojilu),
                            contentDescription = "",
                            modifier = Modifier.size(30.dp)
                        )
                    }
                    // Adds a soil-change record (type 4).
                    Button(
                        onClick = InsertRepotDetailAction(lzhhId, newLzhhDetail, lzhhDetailViewModel),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.zhongsong),
                            contentDescription = "",
                            modifier = Modifier.size(30.dp)
                        )
                    }
                    // 记录按钮，切换记录输入框的显示
                    Button(
                        onClick = {
                            isShowLzhhNote.value = !isShowLzhhNote.value
                        },
                    ) {
                        // This button only flips isShowLzhhNote. Closing the editor with it drops
                        // any unsaved text, because lzhhNote is remembered inside the
                        // AnimatedVisibility content, and that content leaves composition once the
                        // exit animation ends.
                        Icon(
                            painter = painterResource(id = R.drawable.fanhui),
                            contentDescription = "",
                            modifier = Modifier.size(30.dp)
                        )
                    }
                }
                // 控制显示文本输入框
                AnimatedVisibility(
                    visible = isShowLzhhNote.value,
                    content = {
                        var lzhhNote: MutableState<TextFieldValue> = remember { mutableStateOf(
                            TextFieldValue("")
                        ) }
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .border(width = 1.dp, color = Color.Red),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            Column {
                                // The field is a fixed 200dp tall and allows up to 30 lines, so
                                // longer notes scroll inside the field instead of pushing down the
                                // list. Its background is the theme's primary colour at alpha 0.5.
                                TextField(
                                    maxLines = 30,
                                    value = lzhhNote.value,
                                    onValueChange = {
                                        lzhhNote.value = it
                                    },
                                    placeholder = { Text(text = "请输入或长按下方语音") },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(200.dp)
                                        .padding(8.dp)
                                        .border(width = 1.dp, color = Color.Red),
                                    textStyle = TextStyle(fontSize = 18.sp),
                                    colors = TextFieldDefaults.textFieldColors(
                                        backgroundColor = MaterialTheme.colors.primary.copy(
                                            alpha = 0.5f
                                        )
                                    )
                                )
                                // 有输入内容时显示清空和保存
                                AnimatedVisibility(
                                    visible = isShowLzhhNote.value && lzhhNote.value.text.isNotEmpty(),
                                    enter = fadeIn(
                                        initialAlpha = 0.5f,
                                        animationSpec = tween(durationMillis = 300)
                                    ),
                                    exit = fadeOut(
                                        targetAlpha = 0f,
                                        animationSpec = tween(durationMillis = 300)
                                    ),
                                    content = {
                                        Row(
                                            modifier = Modifier.fillMaxSize(),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // The outer visible flag already needs non-empty text.
                                            // This inner check still matters on the way out: when
                                            // the text is cleared, the Row's children are removed
                                            // at once instead of fading with the 300ms exit.
                                            if(lzhhNote.value.text.isNotEmpty()){
                                                // A tap clears only the text. That makes the text
                                                // empty, which hides this Row, but isShowLzhhNote is
                                                // not changed, so the editor stays open until the
                                                // toolbar toggle is pressed.
                                                Text(
                                                    "输入删除到清空可退出",
                                                    modifier = Modifier
                                                        .padding(5.dp)
                                                        .clickable {
                                                            // 清空文本内容
                                                            lzhhNote.value = TextFieldValue("")
                                                        },
                                                    fontSize = 14.sp,
                                                    color = Color.Red,
                                                )
                                                // The text is read into the new record before the
                                                // field is reset, so the order of the last two steps
                                                // matters. For example, saving "abc" inserts
                                                // LzhhDetail(lzhhId, 5, "abc", t, t), with one
                                                // timestamp string t used for both insert and update
                                                // time. The editor then closes, and the new row
                                                // appears once the query LiveData emits again.
                                                Button(
                                                    modifier = Modifier.padding(5.dp),
                                                    onClick = {
                                                        //创建LzhhDetail实例（记录，类型 5），获取用户输入并插入全局数据库
                                                        val time = TimestampUtils().lzhhGetDateTimeStr()
                                                        lzhhDetailViewModel.insertLzhhDetail(
                                                            LzhhDetail(lzhhId = lzhhId, lzhhType = 5, lzhhContent = lzhhNote.value.text, insertTime = time, updateTime = time)
                                                        )
                                                        // 隐藏记录输入框
                                                        isShowLzhhNote.value = false
                                                        // 清空收集数据
                                                        lzhhNote.value = TextFieldValue("")
                                                    },
                                                ) {
                                                    Text("保存")
                                                }
                                            }
                                        }
                                    }
                                )
                            }
                        }
                    }
                )
                // 没有数据时显示空空如也
                if (allLzhhDetailsState.value.isEmpty()) {
                    // observeAsState starts from an empty ArrayList, so this placeholder also
                    // shows briefly before the first database result arrives, not only when the id
                    // truly has no records.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(text = "空空如也")
                        Text(text = "快来添加养殖日志吧！")
                    }
                }
                // 详细列表
                LazyColumn{
                    // The items have no key, so each row's composition is matched by position. The
                    // order shown is whatever order the view-model query returns.
                    items(allLzhhDetailsState.value){ lzhhDetail ->
                        LzhhDetailItem(lzhhDetail = lzhhDetail)
                    }
                }
            }
        }
    }
}

/**
 * 定义标准 lzhhDetail 列表项格式
 */
@Composable
fun LzhhDetailItem(lzhhDetail: LzhhDetail) {
    // 根据不同的类型，显示不同的界面样式
    when (lzhhDetail.lzhhType) {
        // Every branch starts with the same divider. Because background comes after padding in the
        // modifier chain, the 1dp cyan line is drawn 8dp in from each side. Any lzhhType outside 1
        // to 5 falls to the empty else branch and draws nothing at all, not even the divider.
        1 -> {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)   // 设置高度为1，这样看上去就是一条线
                    .padding(start = 8.dp, end = 8.dp)
                    .background(color = Color.Cyan)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                horizontalAlignment = Alignment.CenterHorizontally    // 以居中排版
            ) {
                Text(
                    text = lzhhDetail.insertTime,
                    modifier = Modifier.padding(5.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // For type 1, lzhhContent is given to Coil as the image data, so it must be
                // something Coil can load, such as a file path string. The height is fixed at
                // 300dp and the corners are clipped to 10 percent.
                Image(
                    painter = rememberImagePainter(lzhhDetail.lzhhContent),
                    contentDescription = "",
                    modifier = Modifier
                        .height(300.dp)
                        .clip(RoundedCornerShape(10)),
                )
            }
        }
        // Types 2, 3 and 4 share one layout: a 100dp-tall block holding the insert time, then the
        // content text at 36sp beside a 77dp icon. Long content is cut off by the fixed height.
        2 -> {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)   // 设置高度为1，这样看上去就是一条线
                    .padding(start = 8.dp, end = 8.dp)
                    .background(color = Color.Cyan)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .height(100.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = lzhhDetail.insertTime,
                    modifier = Modifier.fillMaxWidth()
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Type 2 content is white on a green rounded background. The clip comes before
                    // background, so the green fill takes the rounded shape.
                    Text(
                        text = lzhhDetail.lzhhContent,
                        modifier = Modifier
                            .clip(RoundedCornerShape(10))
                            .background(Color.Green),
                        color = Color.White,
                        fontSize = 36.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    Image(
                        painter = painterResource(R.drawable.jiaoshui),
                        contentDescription = "",
                        modifier = Modifier.size(77.dp)
                    )
                }
            }
        }
        // Type 3 is the type 2 layout with no background fill, the default text colour and a
        // different icon.
        3 -> {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)   // 设置高度为1，这样看上去就是一条线
                    .padding(start = 8.dp, end = 8.dp)
                    .background(color = Color.Cyan)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .height(100.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = lzhhDetail.insertTime,
                    modifier = Modifier.fillMaxWidth()
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = lzhhDetail.lzhhContent,
                        modifier = Modifier
                            .clip(RoundedCornerShape(10)),
                        fontSize = 36.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    Image(
                        painter = painterResource(R.drawable.shifei),
                        contentDescription = "",
                        modifier = Modifier.size(77.dp)
                    )
                }
            }
        }
        // Type 4 shows blue text on a yellow rounded background, and its icon is clipped to a
        // circle. It is the only branch with a circular image.
        4 -> {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)   // 设置高度为1，这样看上去就是一条线
                    .padding(start = 8.dp, end = 8.dp)
                    .background(color = Color.Cyan)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .height(100.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = lzhhDetail.insertTime,
                    modifier = Modifier.fillMaxWidth()
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = lzhhDetail.lzhhContent,
                        modifier = Modifier
                            .clip(RoundedCornerShape(10))
                            .background(Color.Yellow),
                        color = Color.Blue,
                        fontSize = 36.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    Image(
                        painter = painterResource(R.drawable.huantu),
                        contentDescription = "",
                        modifier = Modifier
                            .size(77.dp)
                            .clip(shape = CircleShape)
                    )
                }
            }
        }
        // Type 5 holds free-text notes written by the Save button above. Unlike types 2 to 4, its
        // Column has no fixed height, so a long note makes the row taller.
        5 -> {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)   // 设置高度为1，这样看上去就是一条线
                    .padding(start = 8.dp, end = 8.dp)
                    .background(color = Color.Cyan)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = lzhhDetail.insertTime,
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 16.sp
                )
                // pushStyle applies to everything appended until the matching pop. So only the
                // label gets the bold, italic, cursive 18sp style.
                val annotatedText = buildAnnotatedString {
                    // 给“记录：”单独设置样式
                    pushStyle(SpanStyle(
                        fontSize = 18.sp,   // 字号
                        fontWeight = FontWeight.Bold,   // 字重
                        fontStyle = FontStyle.Italic,   // 是否斜体
                        fontFamily = FontFamily.Cursive,    // 字体风格
                    ))
                    append("记录：")
                    // Without this pop, the note text appended next would also take the italic,
                    // cursive label style.
                    pop()
                    append(lzhhDetail.lzhhContent)
                }
                // No maxLines is set, so the whole note is drawn and wraps across the full width.
                Text(
                    text = annotatedText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    fontSize = 18.sp
                )
            }
        }
        else -> {}
    }
}


/**
 * 直接创建拍照界面 CameraPreview 和操作界面 ActionBarBottom，封闭到组件 TakeLzhhPhoto 中
 */
@Composable
fun TakeLzhhPhoto(userViewModel: UserViewModel, lzhhDetailViewModel: LzhhDetailViewModel, lzhhId: Long) {
    // 获取当前的LifecycleOwner
    val lifecycleOwner = LocalLifecycleOwner.current
    // The context is used to get the camera provider, build the PreviewView, supply the main
    // executor for callbacks, and create the photo file.
    val context = LocalContext.current
    // 初始化操作本地目录的类
    val fileUtils: FileUtils by lazy { FileUtilsImpl() }
    // 定义cameraProvider通过 ProcessCameraProvider.getInstance(context) 返回的 ListenableFuture<ProcessCameraProvider>
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    // 操作相机的类
    val cameraProvider: ProcessCameraProvider by lazy { cameraProviderFuture.get() }
    // 创建 PreviewView 实例
    val cameraPreview = remember { PreviewView(context).apply{
        // 给 CameraPreview 添加 id
        this.id = R.id.preview_view
    } }
    // 创建图片捕捉对象，在拍照按钮使用
    val imageCapture = remember {
        // The ImageCapture is remembered, so the instance bound to the camera in the update block
        // is the same one takePicture is later called on. The PreviewView is also remembered, so
        // the AndroidView factory and the surface provider always use one view.
        ImageCapture.Builder()
            .build()
    }
    // cameraProvider is a local by-lazy value, and it is first read inside the future's listener,
    // after the future has completed. So get() returns there without blocking the main thread. The
    // update lambda can run again on recomposition, and each run adds another listener that
    // unbinds all use cases on the process-wide provider and binds them again.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // PreviewView 作为 CameraX 的相机预览组件，通过 Preview.setSurfaceProvider 连接到 Preview 对象
        AndroidView(
            factory = { cameraPreview },
            modifier = Modifier
                .fillMaxSize(),
            update = { view ->
                //将相机的生命周期绑定在 Composable 的生命周期上
                cameraProviderFuture.addListener({
                    // 创建 preview，并把 previewView 的 surfaceProvider 交给它
                    val preview = Preview.Builder().build().also { mPreview ->
                        mPreview.setSurfaceProvider(
                            cameraPreview.surfaceProvider
                        )
                    }
                    // 选择后置相机
                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    // bindToLifecycle throws when no camera matches the back-camera selector, or
                    // when the use cases cannot be bound together. Such exceptions are caught
                    // here, which leaves nothing bound and the preview empty.
                    try {
                        // 重新绑定前先解绑所有用例
                        cameraProvider.unbindAll()
                        // 重新绑定到 ProcessCameraProvider
                        cameraProvider.bindToLifecycle(
                            lifecycleOwner,  // 当前组件的LifecycleOwner
                            cameraSelector,
                            // 传入预览 和 捕获图片的用例
                            preview,
                            imageCapture
                        )
                    } catch (exc: Exception) {
                    }
                }, ContextCompat.getMainExecutor(context))
            }
        )
        // 用于操作相机的按钮组件
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each press asks fileUtils for a new File, and each saved photo becomes its own
            // record for lzhhId.
            IconButton(
                onClick = {
                    // 创建目录文件,不存在才创建
                    fileUtils.createDirectoryIfNotExit(context)
                    // 创建本地文件对象,设置本地图片路径
                    val contentValues: File = fileUtils.createFile(context)
                    // 获取文件输出路径
                    val mOutputFileOptions = ImageCapture.OutputFileOptions
                        .Builder(contentValues)
                        .build()
                    // 拍照
                    imageCapture.takePicture(
                        mOutputFileOptions, // 文件输出路径
                        ContextCompat.getMainExecutor(context), // 指定的 executor
                        // 回调：照片写成一条拍照记录（类型 1），再解除相机绑定、关闭拍照界面
                        LzhhPhotoSavedCallback(contentValues, lzhhId, lzhhDetailViewModel, cameraProviderFuture, cameraProvider, userViewModel)
                    )
                }
            ) {
                // takePicture is asynchronous, so the click handler returns at once. The record is
                // written only when the callback runs, and it runs on the main executor, so it can
                // update view-model and Compose state directly.
                Icon(
                    painter = painterResource(R.drawable.xiangji),
                    contentDescription = "",    // 描述，由于不显示，所以不写
                )
            }
        }
    }
}
