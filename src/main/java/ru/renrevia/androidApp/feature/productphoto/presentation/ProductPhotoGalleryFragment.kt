/*
 * Shows the product photo gallery Compose screen in a dialog fragment. The dialog uses a
 * transparent theme and the Material alert dialog window animations.
 */
package ru.renrevia.androidApp.feature.productphoto.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

class ProductPhotoGalleryFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            RenreviaTheme {
                ProductPhotoGalleryScreen()
            }
        }
    }

    /**
     * The dialog theme comes from this style resource, which the name describes as transparent.
     */
    override fun getTheme(): Int = R.style.TransparentFragmentDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses safe calls, so the animations are skipped when there is no dialog or window.
        dialog?.window?.apply {
            setWindowAnimations(
                R.style.MaterialAlertDialog_MaterialComponents_Animation
            )
        }
    }
}
