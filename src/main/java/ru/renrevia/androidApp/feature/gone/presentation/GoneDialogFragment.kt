/*
 * Shows GoneScreen as a full-screen dialog the user cannot cancel, styled in onCreate and filled
 * with a ComposeView in onCreateView.
 */
package ru.renrevia.androidApp.feature.gone.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.gone.presentation.screen.GoneScreen

class GoneDialogFragment : DialogFragment() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// setStyle only takes effect before the dialog is created, which is why it is called here
		// in onCreate.
		setStyle(
			STYLE_NO_TITLE,
			R.style.FullScreenDialog
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Back press and outside taps then leave the dialog open; the safe call skips this if no
		// dialog exists.
		dialog?.setCancelable(false)
		return ComposeView(requireContext()).apply {
			setViewCompositionStrategy(
				ViewCompositionStrategy
					.DisposeOnViewTreeLifecycleDestroyed
			)
			setContent {
				GoneScreen()
			}
		}
	}
}
