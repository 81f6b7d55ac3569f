/*
 * Hosts the product filters Compose content inside a Material bottom sheet that always opens
 * expanded. One view model instance is handed to the content and also receives the close event.
 * Every way the sheet can close ends in an OnCloseClick event: the content's close callback calls
 * dismiss(), which fires the dialog's dismiss listener, and swiping the sheet away reaches that
 * listener directly.
 */
package ru.renrevia.androidApp.feature.productfilters.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.feature.productfilters.domain.model.ProductFiltersScreenEvent
import ru.renrevia.feature.productfilters.presentation.viewmodel.ProductFiltersViewModel

/**
 * Диалог фильтров продуктов
 * */
class ProductFiltersDialog  : BottomSheetDialogFragment(), IDialogDraggableDelegate {
  /**
   * Resolved lazily through Koin and scoped to this fragment, so the content and the dismiss
   * listener share the same instance.
   */
  private val viewModel: ProductFiltersViewModel by viewModel()

  private val dialogDraggableDelegate = DialogDraggableDelegate()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Намайстрячим драги в диалоге
    setupDialogDraggable(
      dialog = dialog,
      draggable = true,
    )

    // Обработаем закрытие в любом случае диалога, надо закрыть шторку
    dialog?.setOnDismissListener {
      // Runs on any dismissal, whether it comes from the close callback, a swipe or a tap outside,
      // so the view model gets one event per close.
      viewModel.onEvent(ProductFiltersScreenEvent.OnCloseClick)
    }

    return ComposeView(requireContext()).apply {
      // The composition is released when the fragment's view lifecycle is destroyed rather than
      // when the view detaches from the window, so it lives exactly as long as the view returned
      // here.
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )
      setContent {
        ProductFiltersContent(
          viewModel = viewModel,
          onCloseClick = { dismiss() },
        )
      }
    }
  }

  /**
   * The caller's behaviorState is discarded and STATE_EXPANDED is passed instead. The other flags
   * go to the delegate unchanged, with draggable set to true by onCreateView.
   */
  override fun setupDialogDraggable(
    dialog: Dialog?,
    behaviorState: Int,
    draggable: Boolean,
    hideable: Boolean,
    skipCollapsed: Boolean,
    fitToContents: Boolean,
  ) {
    // Шторка всегда открывается развёрнутой
    dialogDraggableDelegate.setupDialogDraggable(
      dialog,
      BottomSheetBehavior.STATE_EXPANDED,
      draggable,
      hideable,
      skipCollapsed,
      fitToContents,
    )
  }
}
