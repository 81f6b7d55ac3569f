/*
 * Hosts the fund screen in a fragment: onCreateView returns a ComposeView whose only content is
 * fundScreen, so all state and drawing live in Compose.
 */
package ru.renrevia.androidApp.presentation.screens.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import ru.renrevia.androidApp.presentation.screens.fund.screen.fundScreen

public class FundFragment : Fragment {
  public constructor() : super()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val composeView: ComposeView = ComposeView(context = requireContext())
    // Disposes the composition when the view's lifecycle owner is destroyed, so a recreated
    // fragment view starts a fresh composition.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
      fundScreen()
    }
    return composeView
  }
}
