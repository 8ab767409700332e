/*
 * Lets the user add a flower record with an optional picture, a name, a description and a remark,
 * tied to a location name taken from a JSON-encoded place passed in by navigation. A picked image
 * flows from the Matisse picker result into a file the app creates, then to the ViewModel through
 * pickImage, and back into the screen through the ViewModel's pickedImageUri LiveData. The text
 * fields, the location name and that URI are combined on each composition into a LocalFlower,
 * which the save button hands to onSaveClick. A confirm dialog, toggled by openDialog, sits
 * between an image tap and the picker launch.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.squareup.moshi.Moshi
import github.leavesczy.matisse.CoilImageEngine
import github.leavesczy.matisse.FileProviderCaptureStrategy
import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MatisseContract
import github.leavesczy.matisse.MediaType
import java.io.File
import xykj.lvzhi.R
import xykj.lvzhi.data.local.entity.LocalFlower
import xykj.lvzhi.data.local.entity.LocalPlace
import xykj.lvzhi.ui.common.CommonTopAppBar
import xykj.lvzhi.ui.device.isGrantedPermission
import xykj.lvzhi.util.FileUtil
import xykj.lvzhi.util.FileUtilImpl
import xykj.lvzhi.util.LzhhUtil
import xykj.lvzhi.util.TimestampUtil
import xykj.lvzhi.viewmodel.mine.manage.AddLocalFlowerViewModel

@Composable
fun AddLocalFlowerScreen(navController: NavController, localPlaceJson: String?, model: AddLocalFlowerViewModel = hiltViewModel()) {
    // Stays empty when no place JSON is passed, so the saved flower then has an empty location
    // name.
    val locationName = remember { mutableStateOf("") }
    if (localPlaceJson != null) {
        val localPlaceAdapter = Moshi.Builder().build().adapter(LocalPlace::class.java)
        // The "**LZHH**" token is turned back into "/" before parsing; malformed JSON makes Moshi
        // throw here rather than return null.
        val localPlace = localPlaceAdapter.fromJson(localPlaceJson.replace("**LZHH**", "/"))
        if (localPlace != null) {
            locationName.value = localPlace.name
        } else {
            // Fixed fallback name, used only when the JSON parses to null.
            locationName.value = "\u5171\u4eab\u7eff\u690d"
        }
    }
    val lifeOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val imageUri = remember{ mutableStateOf<Uri?>(null) }
    // Android 13 (API 33) and later check READ_MEDIA_IMAGES, older versions READ_EXTERNAL_STORAGE;
    // the flag is read during composition and passed to onImageClick.
    val isGranted = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        isGrantedPermission(Manifest.permission.READ_MEDIA_IMAGES, context)
    else
        isGrantedPermission(Manifest.permission.READ_EXTERNAL_STORAGE, context)
    val openDialog = remember{ mutableStateOf(false) }
    // Mirrors the ViewModel's picked URI into local state, so the image below recomposes once
    // pickImage publishes a value.
    model.pickedImageUri.observe(lifeOwner) {
        imageUri.value = it
    }

    // Lazy, so the FileUtilImpl is built only when the picker callback first uses it.
    val mediaFileUtil: FileUtil by lazy{ FileUtilImpl() }
    val mediaPickerLauncher =
        rememberLauncherForActivityResult(contract = MatisseContract()) { result ->
            if(!result.isNullOrEmpty()){
                // Only the first item is used, matching maxSelectable = 1 below.
                val res = result[0]
                // The directory is ensured before createFile, so the copy target has somewhere to
                // live.
                mediaFileUtil.createDirectoryIfNotExit(context)
                val targetFile = mediaFileUtil.createFile(context)
                // The picked file is copied into the app's own file, and that copy's file URI, not
                // the picker's path, is what the ViewModel stores; Kotlin's copyTo throws if the
                // target already exists.
                val mediaUri = Uri.fromFile(File(res.path).copyTo(targetFile))
                model.pickImage(mediaUri)
            }
        }
    val matisse = Matisse(
        maxSelectable = 1, imageEngine = CoilImageEngine(), mediaType = MediaType.ImageOnly,
        captureStrategy = FileProviderCaptureStrategy("xykj.lvzhi")
    )

    Scaffold(
        modifier = Modifier.background(MaterialTheme.colorScheme.primary),
        topBar = {
            CommonTopAppBar(Modifier) {
                TopBarContent(navController, localPlaceJson)
            }
        } ,
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Shows the placeholder drawable until a URI arrives; the 1.7777778 ratio is 16:9,
            // cropped to fill.
            Image(
                painter = rememberAsyncImagePainter(model = imageUri.value ?: R.drawable.ic_placeholder),
                contentDescription = "\u4f4d\u7f6e\u56fe\u7247...",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .aspectRatio(1.7777778f)
                    .clip(RoundedCornerShape(5))
                    .clickable {
                        // Receives the dialog state, permission flag, launcher and picker config,
                        // so it can either open the dialog or launch the picker.
                        onImageClick(
                            openDialog = openDialog,
                            isGranted = isGranted,
                            mediaPickerLauncher = mediaPickerLauncher,
                            matisse = matisse
                        )
                    },
                contentScale = ContentScale.Crop
            )
            // Held inside the Column, so the values survive recomposition but reset if this part
            // of the screen leaves composition.
            val flowerName = remember { mutableStateOf("") }
            val flowerDesc = remember { mutableStateOf("") }
            val flowerRemark = remember { mutableStateOf("") }
            TextField(
                value = flowerName.value,
                onValueChange = { flowerName.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp)),
                label = {
                    Text(text = LZHH_FLOWER_NAME)
                },
                singleLine = true
            )
            TextField(
                value = flowerDesc.value,
                onValueChange = { flowerDesc.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp)),
                label = {
                    Text(text = LZHH_FLOWER_DESC)
                },
                singleLine = true
            )
            TextField(
                value = flowerRemark.value,
                onValueChange = { flowerRemark.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp)),
                label = {
                    Text(text = LZHH_REMARKS)
                },
                singleLine = true
            )
            // Rebuilt on every recomposition, so a fresh id and timestamp are generated each time
            // and the save click captures the latest field values. A null pickedImageUri becomes
            // the string "null" through toString. Both dates come from separate calls to the
            // current time string.
            val flower = LocalFlower(
                fId = LzhhUtil().generateLzhhId(4),
                flowerName = flowerName.value,
                desc = flowerDesc.value,
                imgUri = model.pickedImageUri.value.toString(),
                locationName = locationName.value,
                createDate = TimestampUtil().lzhhGetDateTimeStr(),
                lastModifyDate = TimestampUtil().lzhhGetDateTimeStr(),
                remark = flowerRemark.value
            )

            // Each button has weight 0.5, so the two split the row's width equally.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.CenterVertically) {
                // Cancel only navigates via onCancelClick and saves nothing.
                Button(
                    onClick = { onCancelClick(navController, localPlaceJson) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .weight(0.5f)
                ) {
                    Text(LZHH_CANCEL)
                }
                // The save click passes the flower from the latest composition, plus imageUri,
                // model and navigation data, to onSaveClick.
                Button(
                    onClick = {
                        onSaveClick(
                            flower = flower,
                            imageUri = imageUri,
                            model = model,
                            navController = navController,
                            localPlaceJson = localPlaceJson
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp)
                        .weight(0.5f)
                ) {
                    Text(LZHH_SAVE)
                }
            }
        }
    }

    // Drawn outside the Scaffold but only while openDialog is true; a tap outside or the cancel
    // button closes it through the state flag.
    if(openDialog.value) {
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            confirmButton = {
                TextButton(onClick = { onPickFromDialog(openDialog = openDialog, matisse = matisse,
                    mediaPickerLauncher = mediaPickerLauncher) }) {
                    Text(LZHH_CONFIRM)
                }
            },
            dismissButton = {
                TextButton (onClick = { onDismissClick(openDialog = openDialog) }) {
                    Text(LZHH_CANCEL)
                }
            },
            title = {
                Text(LZHH_PICK_IMG_TITLE)
            },
            text = {
                Text(LZHH_PICK_IMG_NOTE)
            }
        )
    }
}
