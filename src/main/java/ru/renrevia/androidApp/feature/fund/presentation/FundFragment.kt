/*
 * Hosts FundScreen in a plain Fragment by returning a ComposeView as its view, with no arguments,
 * state or view model passed in.
 */
package ru.renrevia.androidApp.feature.fund.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.feature.fund.presentation.screen.FundScreen

class FundFragment : Fragment() {

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return ComposeView(requireContext()).apply {
			// Ties disposal to the view lifecycle, so the composition is rebuilt whenever the
			// fragment's view is recreated.
			setViewCompositionStrategy(
				ViewCompositionStrategy
					.DisposeOnViewTreeLifecycleDestroyed
			)
			setContent {
				FundScreen()
			}
		}
	}

}
