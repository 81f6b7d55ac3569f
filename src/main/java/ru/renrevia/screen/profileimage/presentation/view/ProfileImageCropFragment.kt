/*
 * Shows the image named in its arguments in a crop view and, when the view model signals save,
 * crops it asynchronously, writes the result as a JPEG into app-private storage and hands that
 * file to the view model. A per-fragment Dagger component injects the router and view model in
 * onAttach, then the router subscribes to back events. onResume and onPause hide and restore the
 * main activity's bottom navigation.
 */
package ru.renrevia.screen.profileimage.presentation.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.ProfileImageCropBinding
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.screen.profileimage.di.DaggerProfileImageCropComponent
import ru.renrevia.screen.profileimage.di.ProfileImageCropComponent
import ru.renrevia.screen.profileimage.di.ProfileImageCropModule
import ru.renrevia.screen.profileimage.presentation.router.ProfileImageCropRouter
import ru.renrevia.screen.profileimage.presentation.viewmodel.ProfileImageCropViewModel

class ProfileImageCropFragment : Fragment() {

    companion object {
        private const val PROFILE_IMAGE_FILE_PREFIX = "renrevia_profile"
        private const val PROFILE_IMAGE_FILE_EXT = ".jpeg"
        private const val IMAGE_STORE_PATH = "/images"

        /**
         * Argument key holding the absolute file path of the image to crop; the profile-edit
         * router sets it.
         */
        const val IMAGE_PATH_URI = "IMAGE_PATH_URI"
    }

    @Inject
    lateinit var router: ProfileImageCropRouter
    @Inject
    lateinit var viewModel: ProfileImageCropViewModel

    /**
     * Built on first access, which onAttach triggers, from the app-wide AppComponent plus a module
     * holding this fragment.
     */
    val component: ProfileImageCropComponent by lazy {
        DaggerProfileImageCropComponent.builder()
            .appComponent(appComponent(this))
            .profileImageCropModule(ProfileImageCropModule(this)).build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to precede bind, which reads both injected fields.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding: ProfileImageCropBinding =
            DataBindingUtil.inflate(inflater, R.layout.profile_image_crop, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        DataBindingUtil.getBinding<ProfileImageCropBinding>(view)?.let { binding ->
            // to observe LiveData
            binding.lifecycleOwner = viewLifecycleOwner
            val viewModel = this.viewModel
            binding.cropImageView.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            // TODO сделать лоадер прогресса для открытия
            binding.cropImageView.isShowProgressBar = false

            // Called when getCroppedImageAsync finishes; a null bitmap ends the handler without
            // saving or notifying the view model, and file errors are thrown from here.
            binding.cropImageView.setOnCropImageCompleteListener { view, result ->
                val bitmap = result.bitmap ?: return@setOnCropImageCompleteListener
                val file = generateLocalFile()
                generateFileOutputStream(file, bitmap)

                viewModel.onCropComplete(file)
            }

            // Without arguments or a path the view stays empty; the path is read as a local file.
            arguments?.let { arg ->
                arg.getString(IMAGE_PATH_URI)?.let { path ->
                    Uri.fromFile(File(path))?.let { uri -> binding.cropImageView.setImageUriAsync(uri)}
                }
            }

            // Each non-null save event starts an asynchronous crop whose result lands in the
            // listener above.
            viewModel.save.observe(viewLifecycleOwner, Observer {
                it?.let { binding.cropImageView.getCroppedImageAsync() }
            })

            binding.vm = viewModel
        }
    }

    /**
     * Names a new file under filesDir plus /images, creating the directory if missing and throwing
     * if it cannot; the file itself is written later.
     */
    @Throws(Exception::class)
    private fun generateLocalFile(): File {

        val path = requireActivity().applicationContext.filesDir.absolutePath + IMAGE_STORE_PATH

        val fd = File(path)

        if (fd.exists() || fd.mkdirs()) {
            return File(fd, getProfileImageFileName())
        }
        else {
            throw Exception("Can't generate file $fd")
        }

    }

    /**
     * For example, renrevia_profile_<millis>.jpeg. A fresh timestamp per crop keeps earlier files
     * from being overwritten.
     */
    private fun getProfileImageFileName() = "${PROFILE_IMAGE_FILE_PREFIX}_${System.currentTimeMillis()}${PROFILE_IMAGE_FILE_EXT}"

    /**
     * Writes the bitmap as JPEG at quality 100; use closes the stream even on failure, and any
     * error is rethrown with the file's path.
     */
    @Throws(Exception::class)
    private fun generateFileOutputStream(file: File, bitmap: Bitmap) {
        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
        }
        catch (e: Exception) {
            throw Exception("generateFileOutputStream: can't create fileOutputStream ${file.absolutePath}")
        }
    }

    /**
     * Bottom navigation stays hidden only while this screen is resumed; under another activity the
     * as? cast gives null and nothing happens.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity?)?.hideBottomNavigation(true)
    }

    override fun onPause() {
        super.onPause()
        (activity as? MainActivity?)?.hideBottomNavigation(false)
    }

}
