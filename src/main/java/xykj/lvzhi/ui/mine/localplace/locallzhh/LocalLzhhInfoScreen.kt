/*
 * Shows the care records of one locally stored plant entry and lets the user add, view and delete
 * them. LocalLzhhInfoScreen asks the view model once to load the records for localLzhhId, then
 * renders the list the view model holds, newest first. Each action button builds a LocalLzhhInfo
 * with a numeric type and passes it to addLocalLzhhInfo: 1 is a photo, 2 to 4 are fixed-text
 * events, and 5 is free text typed into a toggled editor. A photo is picked through the Matisse
 * activity contract and copied into a file made by FileUtil, and its file Uri string becomes the
 * record content. LocalLzhhInfoItem draws one record by its type and reports a long press through
 * longClick, which the screen maps to deleteLocalLzhhInfo.
 */
package xykj.lvzhi.ui.mine.localplace.locallzhh

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import xykj.lvzhi.data.entity.mine.localplace.locallzhh.LocalLzhhInfo
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.util.FileUtil
import xykj.lvzhi.util.FileUtilImpl
import xykj.lvzhi.util.LzhhUtil
import xykj.lvzhi.util.TimestampUtil
import xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhInfoViewModel

/**
 * Screen for one plant entry: localLzhhId keys the initial load and is written into every record
 * created here, so all additions attach to that entry. The view model comes from Hilt unless a
 * caller passes one in.
 */
@Composable
fun LocalLzhhInfoScreen(
    navController: NavController,
    localLzhhInfoViewModel: LocalLzhhInfoViewModel = hiltViewModel<LocalLzhhInfoViewModel>(),
    localLzhhId: String
) {
    val context = LocalContext.current
    // remember with no keys keeps the reference from the first composition, and every later read
    // of isEmpty, size and the sort goes through that same object. New records appear only if the
    // view model updates this object in place, as observable state, rather than replacing it.
    val list = remember { localLzhhInfoViewModel.localLzhhInfoByLocalLzhhId }
    // Keyed on Unit, so the load runs once when the screen enters composition and not on
    // recomposition. A different localLzhhId given to the same composition would not start a
    // second load.
    LaunchedEffect(key1 = Unit) {
        localLzhhInfoViewModel.getLocalLzhhInfoByLocalLzhhId(localLzhhId = localLzhhId)
    }
    // 是否显示文本编辑框内容
    val showContent = remember { mutableStateOf(false) }

    // FileUtilImpl is built only on first access, which happens inside the picker callback. A
    // session with no photo pick never constructs it.
    val fileUtil: FileUtil by lazy {  FileUtilImpl() }

    // The contract returns the picked resources, or null when the picker is cancelled; null and an
    // empty list both fall through with no effect. Only the first entry is read, which matches
    // maxSelectable = 1 in the Matisse setup.
    val launcher = rememberLauncherForActivityResult(contract = MatisseContract()) { it: List<MediaResource>? ->
        // 当有图片添加进来时，将该图片文件添加到对应的Lzhh的路径下面
        if (it?.isNotEmpty() == true) {
            val fileSelected = it[0]
            // Ensures the target directory exists before createFile, so the copy below has a
            // writable place to land.
            fileUtil.createDirectoryIfNotExit(context)
            // 创建一个文件路径target
            val targetFile = fileUtil.createFile(context)
            // If the copy fails, no record is added
            val u1 = try {
                // copyTo runs with overwrite false by default. It throws
                // FileAlreadyExistsException when targetFile already exists and
                // NoSuchFileException when the source path is gone; both subclass IOException and
                // land in the catch. Uri.fromFile produces a file-scheme Uri, and its string form
                // is what gets stored.
                Uri.fromFile(File(fileSelected.path).copyTo(targetFile))
            } catch (e: IOException) {
                // The labelled return leaves only this result lambda and not the composable, so
                // the screen stays as it was after the error tip.
                TipDialog.show("图片读取失败", WaitDialog.TYPE.ERROR)
                return@rememberLauncherForActivityResult
            }
            // Type 1 stores the copied file Uri as content, which LocalLzhhInfoItem later passes
            // straight to Coil. Its description is empty, while the other record types store the
            // added-normally text. The id suffix length argument here is 4, while the other
            // buttons pass 5.
            localLzhhInfoViewModel.addLocalLzhhInfo(
                LocalLzhhInfo(
                    id = "LLI" + LzhhUtil().generateLzhhId(4),
                    localLzhhId = localLzhhId,
                    type = 1,
                    content = u1.toString(),
                    insertTime = TimestampUtil().lzhhGetDateTimeStr(),
                    updateTime = TimestampUtil().lzhhGetDateTimeStr(),
                    description = ""
                )
            )

        }

    }

    // Rebuilt on every recomposition and passed to launcher.launch: one image at most, images
    // only, and camera capture through a FileProvider. The authority string given here has to
    // match a provider declared in the app manifest, or capture fails.
    val matisse = Matisse(
        maxSelectable = 1,
        imageEngine = CoilImageEngine(),
        mediaType = MediaType.ImageOnly,
        captureStrategy = FileProviderCaptureStrategy("xykj.lvzhi"),
    )

    // Layout from top to bottom: app bar, action row, optional text editor, empty-list hint,
    // record list, and a one-record delete hint.
    Column(modifier = Modifier.fillMaxSize()) {
        CommonTopAppBar(modifier = Modifier) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back arrow pops this destination off the NavController back stack.
                Image(
                    painter = painterResource(id = R.drawable.outline_arrow_back_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .padding(2.dp)
                        .clickable {
                            navController.navigateUp()
                        }
                )

                Text(
                    text = "绿植花卉详情",
                    modifier = Modifier,
                    fontSize = 16.sp,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                )

                // An empty Text with the same 35dp size as the back icon, so SpaceBetween puts the
                // title in the middle of the bar.
                Text(
                    text = "",
                    modifier = Modifier
                        .size(35.dp)
                )

            }


        }

        // 详情记录内容纵向排列
        Column(modifier = Modifier.padding(5.dp)) {
          Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
              // 添加内容的按钮
              Row(modifier = Modifier
                  .fillMaxWidth()
                  .padding(2.dp),
                  horizontalArrangement = Arrangement.SpaceAround,
                  verticalAlignment = Alignment.Top) {

                  // Opens the picker; the result comes back asynchronously in the launcher
                  // callback above, not here.
                  OutlinedButton(onClick = {
                        launcher.launch(matisse)
                  }, modifier = Modifier.weight(1f)) {
                        Image(painter = painterResource(id = R.drawable.jia_tupian_icon), contentDescription = "")
                        Text(text = "照片")
                      }

                  // Types 2 to 4 are added at once on click, with no confirmation. Each stores its
                  // own button label as content, which the matching item branch shows as a badge.
                  OutlinedButton(onClick = {
                      localLzhhInfoViewModel.addLocalLzhhInfo(
                          LocalLzhhInfo(
                              id = "LLI" + LzhhUtil().generateLzhhId(5),
                              localLzhhId = localLzhhId,
                              type = 2,
                              content = "浇水",
                              insertTime = TimestampUtil().lzhhGetDateTimeStr(),
                              updateTime = TimestampUtil().lzhhGetDateTimeStr(),
                              description = "正常添加"
                          )
                      )
                  }, modifier = Modifier.weight(1f)) {
                      Image(painter = painterResource(id = R.drawable.jia_shuidi_icon), contentDescription = "")
                      Text(text = "浇水")
                  }


                  OutlinedButton(onClick = {
                      localLzhhInfoViewModel.addLocalLzhhInfo(
                          LocalLzhhInfo(
                              id = "LLI" + LzhhUtil().generateLzhhId(5),
                              localLzhhId = localLzhhId,
                              type = 3,
                              content = "施肥",
                              insertTime = TimestampUtil().lzhhGetDateTimeStr(),
                              updateTime = TimestampUtil().lzhhGetDateTimeStr(),
                              description = "正常添加"
                          )
                      )
                  }, modifier = Modifier.weight(1f)) {
                      Image(painter = painterResource(id = R.drawable.jia_shinangyao_icon), contentDescription = "")
                      Text(text = "施肥")
                  }

                  OutlinedButton(onClick = {
                      localLzhhInfoViewModel.addLocalLzhhInfo(
                          LocalLzhhInfo(
                              id = "LLI" + LzhhUtil().generateLzhhId(5),
                              localLzhhId = localLzhhId,
                              type = 4,
                              content = "换土",
                              insertTime = TimestampUtil().lzhhGetDateTimeStr(),
                              updateTime = TimestampUtil().lzhhGetDateTimeStr(),
                              description = "正常添加"
                          )
                      )
                  }, modifier = Modifier.weight(1f)) {
                      Image(painter = painterResource(id = R.drawable.jia_hantu_icon), contentDescription = "")
                      Text(text = "换土")
                  }

                  // Only toggles the editor; nothing is saved until the editor's own button is
                  // pressed.
                  OutlinedButton(onClick = {
                      showContent.value = !showContent.value
                  }, modifier = Modifier.weight(1f)) {
                      Image(painter = painterResource(id = R.drawable.jia_jilun_icon), contentDescription = "")
                      Text(text = "记录")
                  }

              }
          }


            HorizontalDivider()

            // The editor stays composed while its exit animation runs, then leaves composition
            // entirely.
            AnimatedVisibility(visible = showContent.value) {
                // Because this state is remembered inside the AnimatedVisibility content, it is
                // discarded once the editor leaves composition, so reopening it starts with empty
                // text. Saving also hides the editor by setting showContent to false after the add
                // call.
                val inputText = remember { mutableStateOf("") }

                Column(modifier = Modifier.fillMaxWidth()) {
                    OutlinedTextField(
                        value = inputText.value,
                        onValueChange = { inputText.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .height(200.dp),
                        label = { Text(text = "记录") }
                    )
                    // Empty input is not rejected, so a type 5 record with blank content can be
                    // saved.
                    OutlinedButton(
                        onClick = {
                            localLzhhInfoViewModel.addLocalLzhhInfo(
                                LocalLzhhInfo(
                                    id = "LLI" + LzhhUtil().generateLzhhId(5),
                                    localLzhhId = localLzhhId,
                                    type = 5,
                                    content = inputText.value,
                                    insertTime = TimestampUtil().lzhhGetDateTimeStr(),
                                    updateTime = TimestampUtil().lzhhGetDateTimeStr(),
                                    description = "正常添加"
                                )
                            )
                            showContent.value = false
                        },
                        modifier = Modifier
                            .padding(4.dp)
                    ) {
                        infoLambda7()
                    }


                }

            }

            // The hint shows whenever the list is empty, which is also the case until the view
            // model fills it after the initial load. The LazyColumn below is still composed in
            // that state, just with no items.
            if (list.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(text = "提示信息")
                    Text(text = "您还没有添加内容")
                    Text(text = "点击上方按钮添加内容信息")
                }

            }
          // The list is re-sorted on each recomposition of this scope; the view model's order is
          // left untouched.
          LazyColumn(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
               // insertTime is a String, so this is lexicographic order. It matches chronological
               // order only when lzhhGetDateTimeStr yields fixed-width fields with the largest
               // unit first. For example, "9" sorts above "10" as text, so unpadded fields would
               // misplace entries.
               val localLzhhInfoList = list.sortedByDescending { it.insertTime }
              // Each row's long press captures its own item, and deletion goes through the view
              // model; the screen keeps no local copy to update.
              itemsIndexed(localLzhhInfoList) { _, item ->

                  LocalLzhhInfoItem(
                      longClick = { localLzhhInfoViewModel.deleteLocalLzhhInfo(item) },
                      localLzhhInfo = item
                  )

              }
          }
            // Shown only when exactly one record exists: the first record added replaces the empty
            // hint with the delete hint, and a second record removes it.
            if (list.size == 1) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(text = "提示信息")
                    Text(text = "长按条目删除内容信息")

                }

            }
        }





    }
}

/**
 * Draws one record by its type; a type outside 1 to 5 matches no branch and draws nothing.
 * longClick defaults to a no-op, so a caller that omits it gets a read-only row.
 */
@Composable
fun LocalLzhhInfoItem(
    longClick: () -> Unit = {},
    localLzhhInfo: LocalLzhhInfo
) {

    // Read only by the type 1 branch. It is per-item state that starts visible and is lost when
    // the row leaves the LazyColumn's composition.
    val showImageTime = remember { mutableStateOf(true) }

    when(localLzhhInfo.type) {
        1 -> {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 2.dp)) {
                Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
                    val context = LocalContext.current
                    // The stored Uri string goes straight to Coil as data.
                    // RoundedCornersTransformation takes its radius in pixels, not dp, so the
                    // visible rounding depends on screen density.
                    val request = ImageRequest.Builder(context)
                        .data(localLzhhInfo.content)
                        .crossfade(true)
                        .transformations(RoundedCornersTransformation(30.0f))
                        .build()
                    // 创建一个图片框，用于加载Uri类型的图片
                    AsyncImage(
                        model = request,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .pointerInput(Unit) {
                                // Tap and long press are detected together, so a long press
                                // deletes without also toggling the time bar.
                                detectTapGestures(
                                    onLongPress = {
                                        longClick()
                                    },
                                    onTap = {
                                        // 单击切换时间栏的显示与隐藏
                                        showImageTime.value = !showImageTime.value
                                    }
                                )
                            },
                        placeholder = painterResource(id = R.drawable.ic_placeholder),
                        error = painterResource(id = R.drawable.ic_placeholder),
                        contentScale = ContentScale.Crop,
                    )
                    // The Box's TopCenter alignment stacks this bar over the top of the image.
                    // Hiding sets its height to 0dp instead of removing it, so the inner Text
                    // stays composed.
                    Surface(
                        modifier = Modifier
                            .height(if (showImageTime.value) 30.dp else 0.dp)
                            .fillMaxWidth()
                            .alpha(0.66f)
                            .clip(RoundedCornerShape(8.dp)),
                        color = Color.Black
                    ) {
                        // The inner Box repeats the 0dp or 30dp height so the centred time text
                        // collapses with the Surface.
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .height(if (showImageTime.value) 30.dp else 0.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = localLzhhInfo.insertTime, color = Color.White, fontSize = 16.sp)
                        }
                    }


                }
            }
            // Padding comes before background here, so the colour is drawn inset by 4dp on each
            // side. The same divider closes every branch.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 4.dp)
                .background(Color.Cyan))
        }

        // Types 2 to 4 share one layout with a fixed 81dp height and a whole-row long press. They
        // differ only in badge background, text colour and the mipmap image.
        2 -> {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .height(81.dp)
                .pointerInput(Unit) {
                    // Only a long press is handled, so a plain tap on these rows does nothing.
                    detectTapGestures(
                        onLongPress = {
                            longClick()
                        }
                    )
                }
            ) {
                Text(text = localLzhhInfo.insertTime, modifier = Modifier.fillMaxWidth())
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // content is shown as entered by the add button, so this badge repeats the
                    // button label.
                    Text(text = localLzhhInfo.content, modifier = Modifier
                        .clip(RoundedCornerShape(10))
                        .background(color = Color(0xFF5CACEE))
                        .padding(horizontal = 10.dp, vertical = 2.dp),
                        color = Color.White, fontSize = 27.sp, fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    Image(
                        painter = painterResource(id = R.mipmap.jiaoshui),
                        contentDescription = "",
                        modifier = Modifier.size(80.dp)
                    )
                }

            }
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 4.dp)
                .background(Color.Cyan))
        }

        3 -> {

            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .height(81.dp)
                .pointerInput(Unit) {
                    detectTapGestures(
                        onLongPress = {
                            longClick()
                        }
                    )
                }
            ) {
                Text(text = localLzhhInfo.insertTime, modifier = Modifier.fillMaxWidth())
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // No color is passed here, so the badge text takes the default content colour
                    // rather than the explicit colours of types 2 and 4.
                    Text(text = localLzhhInfo.content, modifier = Modifier
                        .clip(RoundedCornerShape(10))
                        .background(color = Color(0xFF3CB371))
                        .padding(horizontal = 10.dp, vertical = 2.dp),
                         fontSize = 27.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
                    )
                    Image(
                        painter = painterResource(id = R.mipmap.shifei),
                        contentDescription = "",
                        modifier = Modifier.size(80.dp)
                    )
                }

            }
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 4.dp)
                .background(Color.Cyan))
        }

        4 -> {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .height(81.dp)
                .pointerInput(Unit) {
                    detectTapGestures(
                        onLongPress = {
                            longClick()
                        }
                    )
                }
            ) {
                Text(text = localLzhhInfo.insertTime, modifier = Modifier.fillMaxWidth())
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = localLzhhInfo.content, modifier = Modifier
                        .clip(RoundedCornerShape(10))
                        .background(color = Color(0xFF828282))
                        .padding(horizontal = 10.dp, vertical = 2.dp),
                        color = Color(0xFFF7F7F7), fontSize = 27.sp, fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    // Only type 4 clips its image to a circle.
                    Image(
                        painter = painterResource(id = R.mipmap.huantu),
                        contentDescription = "",
                        modifier = Modifier
                            .size(80.dp)
                            .clip(CircleShape)

                    )
                }

            }
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 4.dp)
                .background(Color.Cyan))
        }

        // Type 5 has no fixed height, so a long free-text record grows the row instead of being
        // cut off. An empty content still draws the styled prefix alone.
        5 -> {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .pointerInput(Unit) {
                    detectTapGestures(
                        onLongPress = {
                            longClick()
                        }
                    )
                }
            ) {
                Text(text = localLzhhInfo.insertTime, modifier = Modifier.fillMaxWidth(), fontSize = 16.sp)
                // Only the prefix sits inside withStyle; the appended content falls back to the
                // Text's plain 18sp style.
                Text(text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic, fontFamily = FontFamily.Cursive)) {
                        append("记录：")
                    }
                    append(localLzhhInfo.content)
                }, modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp), fontSize = 18.sp
                )
            }
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 4.dp)
                .background(Color.Cyan))
        }

    }

}
