/*
 * Bottom sheet dialog that renders a list and an optional title from the view model's state, and
 * closes when the icon is tapped. onCreateView configures drag behaviour through the delegate,
 * then onViewCreated wires the list and starts collecting state, so each emission replaces the
 * adapter items and refreshes the title.
 */
package ru.renrevia.androidApp.presentation.screens.product

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FavoriteProductGroupBottomSheetBinding
import ru.renrevia.androidApp.presentation.adapters.favorites.FavoriteProductGroupAdapter
import ru.renrevia.androidApp.utils.changeVisibility
import ru.renrevia.presentation.viewmodels.product.ProductFavoriteVariantsViewModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate

class FavoriteProductGroupBottomSheet :
    BottomSheetDialogFragment(R.layout.favorite_product_group_bottom_sheet),
    IDialogDraggableDelegate {

    private val dialogDraggable = DialogDraggableDelegate()
    private val binding by viewBinding(FavoriteProductGroupBottomSheetBinding::bind)
    private val viewModel by viewModels<ProductFavoriteVariantsViewModel>()
    /**
     * Held as a Lazy so one adapter is built on first access and reused for this fragment
     * instance, including when the view is recreated.
     */
    private val adapter = lazy { FavoriteProductGroupAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called before super so the bottom sheet behaviour is configured as the view is created;
        // whatever state is passed is replaced by the override below.
        setDraggable(dialog, hasDragger = false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            propertyList.also {
                // With no item animator, replacing the whole list on each emission shows no change
                // animations.
                it.itemAnimator = null
                it.adapter = adapter.value
            }
            icon.setOnClickListener {
                dismiss()
            }
        }

        // Collection is scoped to the view lifecycle, so it is cancelled when the view is
        // destroyed and binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.asStateFlow().collect { viewState ->
                adapter.value.updateItems(viewState.data)
                with(binding) {
                    val title = viewState.title
                    // A null or empty title hides the view; the text is assigned either way.
                    this.title.changeVisibility(title.isNullOrEmpty().not())
                    this.title.text = title
                }
            }
        }
    }

    // The sheet is always opened expanded, whatever state is requested
    override fun setDraggable(
        dialog: Dialog?,
        state: Int,
        hasDragger: Boolean,
        isHideable: Boolean,
        skipCollapsed: Boolean,
        isFitToContents: Boolean
    ) {
        dialogDraggable.setDraggable(
            dialog,
            BottomSheetBehavior.STATE_EXPANDED,
            hasDragger,
            isHideable,
            skipCollapsed,
            isFitToContents
        )
    }
}
