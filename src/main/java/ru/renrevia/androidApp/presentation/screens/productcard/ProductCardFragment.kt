/*
 * Shows the product card as a fragment whose only view is a ComposeView rendering the shared root
 * lambda. The E and M overrides write the activity window's soft-input mode: E sets pan and M sets
 * resize.
 */
package ru.renrevia.androidApp.presentation.screens.productcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

public class ProductCardFragment : Fragment() {
  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val composeView: ComposeView = ComposeView(requireContext())
    // The composition is released when the view tree's lifecycle owner is destroyed, not when the
    // view detaches from the window.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent(ComposableSingletonsProductCardFragmentKt.fragmentRootLambda as @Composable () -> Unit)
    return composeView
  }

  public override fun E() {
    super.E()
    // SOFT_INPUT_ADJUST_PAN
    requireActivity().getWindow().setSoftInputMode(32)
  }

  /**
   * The soft-input mode belongs to the whole activity window, so it stays in force until another
   * call changes it.
   */
  public override fun M(view: View) {
    // SOFT_INPUT_ADJUST_RESIZE
    requireActivity().getWindow().setSoftInputMode(16)
  }
}
