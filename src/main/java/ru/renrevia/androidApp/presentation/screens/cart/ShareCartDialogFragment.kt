/*
 * Shows a list of products in a bottom sheet, with a button that calls addToCart on
 * ShareCartViewModel. The cart starts loading in onCreate. onViewCreated then collects three flows
 * from the view model. The view state fills the list and the button. The loading flag shows or
 * hides a progress overlay. An open-cart event closes the sheet and moves to the cart route.
 */
package ru.renrevia.androidApp.presentation.screens.cart

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.CartSharingDialogBinding
import ru.renrevia.androidApp.presentation.adapters.cart.ShareCartAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.navigation.CommonNavigator
import ru.renrevia.domain.navigation.Route
import ru.renrevia.presentation.viewmodels.cart.ShareCartViewModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate

class ShareCartDialogFragment : BottomSheetDialogFragment(), IDialogDraggableDelegate {
  /**
   * Created lazily, on first access, which happens when onViewCreated attaches it to the list.
   */
  val cartAdapter by lazy(::ShareCartAdapter)
  val draggableDelegate = DialogDraggableDelegate()
  val viewModel: ShareCartViewModel by viewModels()

  lateinit var binding: CartSharingDialogBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Loading starts before any view exists; the results reach the screen only through the flows
    // collected in onViewCreated.
    viewModel.loadCart()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    setDraggable(dialog, hideDraggableView = false)

    super.onCreateView(inflater, container, savedInstanceState)

    val root = inflater.inflate(R.layout.cart_sharing_dialog, container, false)

    binding = CartSharingDialogBinding.bind(root)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // With animations off, replacing the whole item list on every state emission does not animate
    // each change.
    binding.productsList.itemAnimator = null
    binding.productsList.adapter = cartAdapter

    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      viewModel.viewState.collect { state ->
        val (items, noProducts, canAddToCart, bottomActionText) = state

        cartAdapter.setItems(items)

        binding.addToCartBtn.isEnabled = canAddToCart

        // Only one of these two views is visible at a time: the button when there are products,
        // the empty-state view when there are none.
        binding.addToCartBtn.setVisible(!noProducts)
        binding.noProduct.setVisible(noProducts)

        binding.addToCartBtn.text = bottomActionText
        // Set again on every emission, and each time it replaces the previous listener.
        binding.addToCartBtn.setOnClickListener {
          viewModel.addToCart()
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      viewModel.isLoading.collect { isLoading ->
        binding.progress.rootProgressView.setVisible(isLoading)
      }
    }

    binding.closeBtn.setOnClickListener {
      dismiss()
    }

    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
      // The sheet is dismissed first, and the navigation to the cart route runs after it.
      viewModel.openCartEvent.collect {
        dismiss()

        CommonNavigator.navigate(Route.Cart, false)
      }
    }
  }

  // The requested state is ignored; the delegate always gets state 3.
  override fun setDraggable(
    dialog: Dialog?,
    state: Int,
    draggable: Boolean,
    hideDraggableView: Boolean,
    hideHeader: Boolean,
    setMaxHeight: Boolean
  ) {
    draggableDelegate.setDraggable(dialog, 3, draggable, hideDraggableView, hideHeader, setMaxHeight)
  }
}
