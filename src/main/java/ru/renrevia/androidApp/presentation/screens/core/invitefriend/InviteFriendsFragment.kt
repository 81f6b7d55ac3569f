/*
 * Hosts the invite-friend Compose screen in a Fragment by returning a ComposeView as the
 * fragment's view, with InviteFriendView drawn inside RenreviaTheme.
 */
package ru.renrevia.androidApp.presentation.screens.core.invitefriend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.InviteFriendView
import ru.renrevia.androidApp.ui.RenreviaTheme

class InviteFriendsFragment : Fragment() {

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return ComposeView(requireContext()).apply {
			// Disposes the composition when the fragment's view lifecycle is destroyed rather than
			// when the view detaches from its window, so it follows view recreation on back-stack
			// changes.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				// Gives the screen the theme that RenreviaTheme.colors and typography read from.
				RenreviaTheme {
					InviteFriendView()
				}
			}
		}
	}
}
