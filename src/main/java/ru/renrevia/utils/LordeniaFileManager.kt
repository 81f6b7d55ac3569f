/*
 * Drives one photo selection at a time. selectPhoto resets shared state and asks for camera
 * permission. On grant, it registers a result callback and launches a chooser that pairs an image
 * picker with explicit capture intents for each camera app. Building the chooser creates an empty
 * temp JPEG through FileProvider and records its path, so a capture result reports that file; a
 * returned content Uri is instead copied into a new cache file whose path replaces it. The
 * tmpFilePath string and tmpPath state flow carry the result to the caller, and clearTmpFile
 * empties the cache folder in the background.
 */
package ru.renrevia.utils

import android.app.Activity
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.renrevia.utils.managers.permissions.PermissionEnum
import ru.renrevia.utils.managers.permissions.PermissionManager

/**
 * Lets the user pick or shoot one image, stores it under cacheDir/Renrevia, and publishes its
 * absolute path.
 */
class LordeniaFileManager(
    private val activity: AppCompatActivity,
    private val permissionManager: PermissionManager
) {
    /**
     * This is the same cacheDir/Renrevia folder that tempImageDirectory creates. It is resolved
     * lazily on first use and is never created here.
     */
    private val directory: File by lazy {
        File(activity.cacheDir, "Renrevia")
    }

    /**
     * Holds the path the next successful result publishes. It is set to the camera temp file when
     * the chooser is built, then replaced by the copy when a picked Uri arrives, or set to null if
     * that copy fails.
     */
    private var tmpFilePath: String? = null
    /**
     * Backs the flow returned by selectPhoto and holds null until a successful result. Every
     * selectPhoto call reuses this same instance.
     */
    private val tmpPath = MutableStateFlow<String?>(null)

    private val KEY = "result_key"

    /**
     * Deletes only the direct children of the folder, on an IO coroutine, so the call returns
     * before the files are gone. Nothing happens when the folder does not exist.
     */
    fun clearTmpFile() {
        tmpFilePath = ""
        CoroutineScope(Dispatchers.IO).launch {
            if (directory.isDirectory)
                directory.list()?.forEach { fileName ->
                    fileName?.let { File(directory, it).delete() }
                }
        }
    }

    /**
     * Registers a fresh callback under the fixed KEY on every call, with no lifecycle owner. On
     * RESULT_OK it copies a returned Uri if one is present, then publishes tmpFilePath. Any other
     * result code leaves the flow at null.
     */
    private fun getStartActivityResult(): ActivityResultLauncher<Intent> =
        activity
            .activityResultRegistry
            .register(KEY, ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.data?.let {
                        pickedExistingPicture(
                            activity, it
                        )
                    }
                    // With no data Uri, as from a capture with EXTRA_OUTPUT, this still holds the
                    // temp JPEG path set in generateTmpFileUri.
                    tmpFilePath?.let { tmpPath.value = it }
                }
            }

    /**
     * Resets the shared flow to null and returns it, so a collector first sees null and then the
     * path once a result arrives.
     */
    fun selectPhoto(
        chooserType: ChooserType,
    ): Flow<String?> {
        tmpPath.value = null
        tmpFilePath = null
        // Only CAMERA permission is requested, even for gallery picking. If it is denied, no
        // chooser opens and the flow stays null.
        permissionManager.requestPermissions(PermissionEnum.CAMERA) {
            if (it) {
                getStartActivityResult().launch(createChooserIntent(chooserType))
            }
        }
        return tmpPath
    }

    private fun createChooserIntent(chooserType: ChooserType): Intent {
        val cameraIntents: MutableList<Intent> = ArrayList()
        // This runs before the user chooses anything, so a temp JPEG is created and tmpFilePath
        // set even when the gallery is used. A picked copy then replaces that path.
        val outputFileUri = generateTmpFileUri()
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val listCam = activity.packageManager.queryIntentActivities(captureIntent, 0)
        // Builds one explicit capture intent per camera activity, all writing to the same output
        // Uri; for example, two installed camera apps add two entries.
        for (res in listCam) {
            val packageName: String = res.activityInfo.packageName
            val intent = Intent(captureIntent)
            intent.component =
                ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intent.setPackage(packageName)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            cameraIntents.add(intent)
        }
        val chooserIntent: Intent = when (chooserType) {
            ChooserType.CAMERA_AND_GALLERY -> {
                Intent.createChooser(createGalleryIntent(), "")
            }
            else -> {
                Intent.createChooser(createDocumentsIntent(), "")
            }
        }
        // Camera apps are offered next to the picker in the same chooser
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            cameraIntents.toTypedArray<Parcelable>()
        )
        return chooserIntent
    }

    /**
     * Uses ACTION_PICK against the shared images collection, limited to image MIME types.
     */
    private fun plainGalleryPickerIntent(): Intent =
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
        }

    /**
     * Alternate picker for the else branch: a single-item GET_CONTENT request for any image.
     */
    private fun createDocumentsIntent(): Intent =
        Intent(Intent.ACTION_GET_CONTENT).apply {
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            type = "image/*"
        }

    private fun createGalleryIntent() =
        plainGalleryPickerIntent().apply {
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }

    /**
     * Copies picked content into a cache file named user_image_<millis>.<extension>, e.g. a .png
     * name for an image/png Uri. Throws IOException inside the result callback when the resolver
     * gives no stream.
     */
    private fun pickedExistingPicture(context: Context, photoUri: Uri) {
        val pictureInputStream: InputStream? = context.contentResolver.openInputStream(photoUri)
        pictureInputStream?.let {
            val directory: File = tempImageDirectory(context)
            val file = File(directory, "${generateFileName()}.${getMimeType(context, photoUri)}")
            file.createNewFile()
            writeToFile(pictureInputStream, file)
            // writeToFile deletes the file on failure, so a failed copy leaves this null and the
            // callback publishes nothing.
            tmpFilePath = if (file.exists()) file.absolutePath else null
        } ?: throw IOException("Could not open input stream for a file: $photoUri")
    }

    /**
     * createTempFile inserts a random part between the prefix and suffix. The authority is
     * <packageName>.provider, so the manifest must declare a FileProvider with it covering this
     * folder, or getUriForFile throws IllegalArgumentException.
     */
    private fun generateTmpFileUri(): Uri {
        val applicationId = activity.applicationContext.packageName
        val file = File.createTempFile("user_image_", ".jpg", tempImageDirectory(activity))
        file.createNewFile()
        // Deletion is only registered for JVM shutdown; clearTmpFile is the explicit cleanup.
        file.deleteOnExit()
        tmpFilePath = file.absolutePath
        return FileProvider.getUriForFile(activity, "$applicationId.provider", file)
    }

    /**
     * Creates cacheDir/Renrevia on demand. The mkdirs result is not checked, so a failure only
     * shows when files are created there.
     */
    private fun tempImageDirectory(context: Context): File =
        File(context.cacheDir, "Renrevia").apply {
            if (!exists()) {
                mkdirs()
            }
        }

    private fun generateFileName() = "user_image_" + System.currentTimeMillis()

    /**
     * Content Uris map the resolver's MIME type to an extension, so image/jpeg gives jpg. Other
     * Uris take it from the path, so /x/a.png gives png. Returns null when nothing matches.
     */
    private fun getMimeType(context: Context, uri: Uri): String? {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.getPath())).toString())
        }
    }

    private fun writeToFile(inputStream: InputStream, file: File) {
        try {
            // use closes both streams even when copying throws, so the caller's input stream is
            // consumed and closed here.
            FileOutputStream(file).use { outputStream ->
                inputStream.use {
                    // Copies in 1024-byte chunks until read returns -1. Failures are printed and
                    // the partial file is deleted, so the caller records no path.
                    val buffer = ByteArray(1024)
                    var length = inputStream.read(buffer)
                    while (length > 0) {
                        outputStream.write(buffer, 0, length)
                        length = inputStream.read(buffer)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
        }
    }
}
