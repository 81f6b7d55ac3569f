// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo, not served): shows the picture and "crops" it whole.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {

    var isShowProgressBar: Boolean = true

    private var bitmap: Bitmap? = null
    private var listener: OnCropImageCompleteListener? = null

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    class CropResult(val bitmap: Bitmap, val uri: Uri?)

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        this.listener = listener
    }

    fun setImageUriAsync(uri: Uri) {
        // Decodes on the calling thread before returning, unlike the library, which loads the
        // image in a background task.
        bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        setImageBitmap(bitmap)
        tag = uri
    }

    fun getCroppedImageAsync() {
        val image = bitmap ?: return
        listener?.onCropImageComplete(this, CropResult(image, tag as? Uri))
    }
}
