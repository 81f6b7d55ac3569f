// Stand-in for EasyImage (pl.aprilapps, not served): picks one picture through the system's content chooser and hands it back as a cached file.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.io.File

object EasyImage {

    private const val REQUEST_PICK_PICTURE = 0x3a1c

    enum class ImageSource { GALLERY, DOCUMENTS, CAMERA_IMAGE, CAMERA_VIDEO }

    interface Callbacks {
        fun onImagePickerError(e: Exception, source: ImageSource?, type: Int)
        fun onImagesPicked(imageFiles: MutableList<File>, source: ImageSource?, type: Int)
        fun onCanceled(source: ImageSource?, type: Int)
    }

    private var pickType = 0

    @JvmStatic
    fun openChooserWithGallery(fragment: Fragment, chooserTitle: String, type: Int) {
        pickType = type
        // Offers only the system content picker, while EasyImage's chooser also lists camera apps;
        // so the source reported back here is always GALLERY.
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        fragment.startActivityForResult(Intent.createChooser(pick, chooserTitle), REQUEST_PICK_PICTURE)
    }

    @JvmStatic
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity?, callbacks: Callbacks) {
        if (requestCode != REQUEST_PICK_PICTURE) return
        val uri = data?.data
        if (resultCode != Activity.RESULT_OK || uri == null || activity == null) {
            callbacks.onCanceled(ImageSource.GALLERY, pickType)
            return
        }
        try {
            callbacks.onImagesPicked(mutableListOf(copyToCache(activity, uri)), ImageSource.GALLERY, pickType)
        } catch (e: Exception) {
            callbacks.onImagePickerError(e, ImageSource.GALLERY, pickType)
        }
    }

    private fun copyToCache(context: Context, uri: android.net.Uri): File {
        val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}

abstract class DefaultCallback : EasyImage.Callbacks {
    override fun onImagePickerError(e: Exception, source: EasyImage.ImageSource?, type: Int) {}
    override fun onCanceled(source: EasyImage.ImageSource?, type: Int) {}
}
