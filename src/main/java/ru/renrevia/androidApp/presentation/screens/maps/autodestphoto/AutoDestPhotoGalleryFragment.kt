/*
 * Shows the photo gallery as a dialog whose content is a ComposeView that renders galleryLambda2.
 * Once the view exists, the dialog window gets custom animations, and getTheme supplies a fixed
 * theme resource.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestphoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment

@StabilityInferred(parameters = 0)
class AutoDestPhotoGalleryFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { galleryLambda2(currentComposer, 0) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.apply {
            // dialog is null when the fragment is not shown as a dialog, and the safe calls then
            // skip setting animations.
            window?.setWindowAnimations(2132017163)
        }
    }

    override fun getTheme() = 2132017454
}
