/*
 * Builds a screen for adding an Lzhh record from a photo, a name and a title, along with the
 * camera view that takes the photo. AddLzhhScreen copies two UserViewModel LiveData values,
 * lzhhUri and showTakePhotoState, into Compose state. While the take-photo flag is true it shows a
 * camera-permission gate around TakePhoto; otherwise it shows the form. TakePhoto binds a
 * back-camera preview and capture use case, and when an image is saved it writes the file Uri and
 * a false flag back into UserViewModel, which switches the screen back to the form with that
 * image. Saving passes the record to LzhhViewModel, clears both shared values and navigates to the
 * user details route with "FlowerManagement".
 */
package xykj.lvzhi.ui.user

import android.Manifest
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import xykj.lvzhi.R
import xykj.lvzhi.data.model.entity.Lzhh
import xykj.lvzhi.ui.DetailsScreen
import xykj.lvzhi.utils.FileUtils
import xykj.lvzhi.utils.FileUtilsImpl
import xykj.lvzhi.util.TimestampUtil as TimestampUtils
import xykj.lvzhi.viewmodel.LzhhViewModel
import xykj.lvzhi.viewmodel.UserViewModel

/**
 * Holds no photo state of its own, only copies of UserViewModel values, so a captured image
 * survives switching between camera and form while viewModel() returns the same instance for this
 * owner.
 */
@OptIn(ExperimentalPermissionsApi::class)
@ExperimentalAnimationApi
@Composable
fun AddLzhhScreen(
    navController: NavController
) {
    // The LiveData observers below are tied to this lifecycle owner, so they stop delivering once
    // it is destroyed.
    val lifecycleOwner = LocalLifecycleOwner.current
    val lzhhViewModel: LzhhViewModel = viewModel()
    val userViewModel: UserViewModel = viewModel()
    // Null means no photo has been taken yet, and the form then shows a tappable camera icon
    // instead of a preview.
    val imageUriState = remember { mutableStateOf<Uri?>(null) }
    // Each lzhhUri emission, including the one TakePhoto sets after saving, is copied into Compose
    // state so the form recomposes with the new image.
    userViewModel.lzhhUri.observe(lifecycleOwner) {
        imageUriState.value = it
    }
    val isTakePhotoState = remember { mutableStateOf(false) }
    // This flag decides which half of the screen is composed; the camera icon sets it to true and
    // TakePhoto sets it back to false.
    userViewModel.showTakePhotoState.observe(lifecycleOwner) {
        isTakePhotoState.value = it
    }
    if (isTakePhotoState.value) {
        // The permission state is remembered only while camera mode is in composition.
        val cameraPermissionState = rememberPermissionState(permission = Manifest.permission.CAMERA)
        // There are three outcomes: not granted shows a prompt that requests the permission on
        // tap, not available shows a message, and granted shows the live camera.
        PermissionRequired(
            permissionState = cameraPermissionState,
            permissionNotGrantedContent = {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            modifier = Modifier.clickable {
                                // Opens the system dialog; when the user answers, the permission
                                // state changes and the screen recomposes into TakePhoto if access
                                // was granted.
                                cameraPermissionState.launchPermissionRequest()
                            },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.camera),
                                contentDescription = ""
                            )
                            Text(text = "点击获取相机权限", modifier = Modifier.padding(5.dp))
                        }
                    }
                }
            },
            permissionNotAvailableContent = {
                Text(text = stringResource(id = R.string.permission_not_available))
            },
            content = {
                TakePhoto(userViewModel)
            }
        )
    }
    // The form leaves composition while in camera mode, so anything remembered inside it is reset
    // when it comes back.
    AnimatedVisibility(visible = !isTakePhotoState.value) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tapping goes through the ViewModel rather than local state, so the
            // showTakePhotoState observer is what switches into camera mode.
            if (imageUriState.value == null) {
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .padding(80.dp)
                        .align(Alignment.CenterHorizontally)
                        .clickable {
                            userViewModel.setShowTakePhotoState(true)
                        },
                    painter = painterResource(id = R.drawable.camera),
                    contentDescription = null
                )
            }
            // Coil loads the file Uri that TakePhoto saved.
            imageUriState.value?.let {
                Image(
                    painter = rememberImagePainter(
                        ImageRequest
                            .Builder(LocalContext.current)
                            .data(it)
                            .build(),
                        imageLoader = LocalImageLoader.current
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                )
            }
            // These start empty each time the form enters composition, so text typed before
            // opening the camera is gone after returning from it.
            val nameState = remember { mutableStateOf("") }
            val titleState = remember { mutableStateOf("") }
            TextField(
                value = nameState.value,
                onValueChange = {
                    nameState.value = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp)
                    .clip(RoundedCornerShape(8.dp)),
                singleLine = true,
                label = { Text(text = stringResource(id = R.string.enter_flower_name)) }
            )
            TextField(
                value = titleState.value,
                onValueChange = {
                    titleState.value = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp)
                    .clip(RoundedCornerShape(8.dp)),
                singleLine = true,
                label = { Text(text = stringResource(id = R.string.enter_title)) }
            )
            // These values are rebuilt on every recomposition, such as each typed character, so
            // the record sent by the save click carries the id and times of the latest
            // recomposition, not of the click itself.
            val timestamp = System.currentTimeMillis()
            // createTime and updateTime come from two separate calls made in the same
            // recomposition.
            val createTime = TimestampUtils().lzhhGetDateTimeStr()
            val updateTime = TimestampUtils().lzhhGetDateTimeStr()
            // Reads the ViewModel value directly instead of imageUriState; when no photo exists,
            // toString on null gives the text "null".
            val lzhhUri = userViewModel.lzhhUri.value.toString()
            // The arguments go in this order: the millisecond timestamp, name, title, the Uri
            // string, and the two time strings.
            val lzhh = Lzhh(timestamp, nameState.value, titleState.value, lzhhUri, createTime, updateTime)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back leaves lzhhUri set, so a photo already taken still appears the next time
                // this screen opens with the same UserViewModel.
                Button(
                    onClick = {
                        userViewModel.setShowTakePhotoState(false)
                        navController.navigate(DetailsScreen.UserDetailsScreen.withArgs("FlowerManagement")) {
                            // This lambda runs while navigate builds its options, so the current
                            // entry is popped before the details route is pushed, which keeps this
                            // screen off the back stack.
                            navController.popBackStack()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp)
                        .weight(0.5f)
                ) {
                    Text(text = stringResource(id = R.string.back))
                }
                // Inserts the record built at the last recomposition, then clears the flag and the
                // Uri so the next visit starts in form mode with no image.
                Button(
                    onClick = {
                        lzhhViewModel.insertLzhh(lzhh)
                        userViewModel.setShowTakePhotoState(false)
                        userViewModel.setLzhhUri(null)
                        navController.navigate(DetailsScreen.UserDetailsScreen.withArgs("FlowerManagement")) {
                            // As with Back, this pops the current entry while the details route is
                            // being pushed.
                            navController.popBackStack()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp)
                        .weight(0.5f)
                ){
                    Text(text = stringResource(id = R.string.save))
                }
            }
        }
    }

}

/**
 * A full-screen back-camera preview with a shutter button; it reports results only by setting
 * lzhhUri and showTakePhotoState on userViewModel.
 */
@Composable
fun TakePhoto(
    userViewModel: UserViewModel
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Remembered so that recomposition reuses one future, one preview view and one capture use
    // case instead of binding new ones.
    val cameraProviderFuture = remember {
        ProcessCameraProvider.getInstance(context)
    }
    val previewView = remember {
        PreviewView(context).apply {
            id = R.id.preview_view
        }
    }
    // The shutter must use this same ImageCapture instance, because it is the one bound to the
    // camera.
    val imageCapture: ImageCapture = remember {
        ImageCapture.Builder().build()
    }

    // The lazy delegate creates the file helper only on the first shutter tap.
    val fileUtils: FileUtils by lazy { FileUtilsImpl() }
    // get() is deferred until first use inside the listener or the save callback, by which point
    // the provider future has completed, and the result is reused there.
    val cameraProvider by lazy { cameraProviderFuture.get() }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // factory returns the remembered PreviewView, so the view is created only once.
        AndroidView(
            factory = { previewView },
            modifier = Modifier.fillMaxSize(),
            update = {
                cameraProviderFuture.addListener({
                    // Sends preview frames into the PreviewView's surface.
                    val preview = Preview.Builder().build().also {
                        it.setSurfaceProvider(previewView.surfaceProvider)
                    }
                    val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    try {
                        // update can run again on recomposition, and each run adds another
                        // listener, so any earlier binding is cleared before binding again.
                        cameraProvider.unbindAll()
                        // Binding to the lifecycle owner lets CameraX start and stop the camera
                        // with it; preview and capture are bound together so that captures come
                        // from the camera being previewed.
                        cameraProvider.bindToLifecycle(
                            lifecycleOwner,
                            cameraSelector,
                            preview,
                            imageCapture
                        )
                    } catch (exc: Exception) {
                    }
                }, ContextCompat.getMainExecutor(context))
            }
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The shutter makes sure the directory exists, creates the target file, then asks
            // CameraX to write the image there, with callbacks delivered on the main thread.
            IconButton(
                onClick = {
                    fileUtils.createDirectoryIfNotExit(context)
                    val custom_file = fileUtils.createFile(context)
                    val outputFileOptions = ImageCapture.OutputFileOptions
                        .Builder(custom_file).build()
                    imageCapture.takePicture(
                        outputFileOptions, ContextCompat.getMainExecutor(context),
                        object : ImageCapture.OnImageSavedCallback {
                            override fun onError(exception: ImageCaptureException) {
                            }
                            override fun onImageSaved(
                                outputFileResults: ImageCapture.OutputFileResults
                            ) {
                                // The Uri is a file Uri pointing at the file just written.
                                val uri: Uri = Uri.fromFile(custom_file)

                                // AddLzhhScreen receives this update through its lzhhUri observer.
                                userViewModel.setLzhhUri(uri)
                                cameraProviderFuture.isDone
                                // Unbinds all use cases and shuts down the provider so the camera
                                // is released before leaving camera mode.
                                cameraProvider.unbindAll()
                                cameraProvider.shutdown()
                                // Setting the flag last removes TakePhoto from composition and
                                // shows the form with the new image.
                                userViewModel.setShowTakePhotoState(false)
                            }
                        }
                    )
                }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.camera),
                    contentDescription = "拍照"
                )
            }

        }
    }
}
