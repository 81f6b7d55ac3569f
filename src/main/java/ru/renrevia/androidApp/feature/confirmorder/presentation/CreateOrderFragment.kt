/*
 * Hosts the order-confirmation screen in a plain fragment whose ComposeView draws
 * createOrderContent. While its view exists, the fragment switches the activity window's
 * soft-input mode to resize, and it sets the mode to pan once the view is destroyed.
 */
package ru.renrevia.androidApp.feature.confirmorder.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

internal class CreateOrderFragment() : Fragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return ComposeView(requireContext()).apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent(createOrderContent)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // This always sets pan rather than restoring the mode the window had before, and the change
    // applies to the whole activity.
    requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
  }
}
