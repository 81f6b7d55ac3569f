/*
 * A bottom sheet dialog that lists shelf-life variants taken from a model handed in through
 * setDialogModel. Sheet behaviour is set in onCreateView through the draggable delegate, and the
 * requested start state is replaced with expanded. Once the view exists, onViewCreated wires up
 * the list and collects the model's variants flow into the adapter. setDialogModel has to be
 * called before the view starts, because the model is read only once, when that collection begins.
 */
package ru.renrevia.androidApp.presentation.screens.product

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductShelfLifeBottomSheetBinding
import ru.renrevia.androidApp.presentation.adapters.product.ShelfLifeVariantsAdapter
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.domain.product.models.ShelfVariantsDialogModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate

class ShelfListVariantsBottomSheet : BottomSheetDialogFragment(R.layout.product_shelf_life_bottom_sheet),
    IDialogDraggableDelegate,
    IDialogModelSetter<ShelfVariantsDialogModel> {

    /**
     * Does the actual bottom sheet behaviour setup; this class only forwards to it with the start
     * state changed.
     */
    private val draggableDelegate = DialogDraggableDelegate()

    private val binding by viewBinding(ProductShelfLifeBottomSheetBinding::bind)

    private val adapter: ShelfLifeVariantsAdapter by lazy { ShelfLifeVariantsAdapter() }

    /**
     * Kept only in memory and not written to savedInstanceState, so after the fragment is
     * recreated it is null until set again.
     */
    private var dialogModel: ShelfVariantsDialogModel? = null

    override fun setDialogModel(model: ShelfVariantsDialogModel) {
        dialogModel = model
    }

    override fun setDraggable(
        dialog: Dialog?,
        initialState: Int,
        skipCollapsed: Boolean,
        isDraggable: Boolean,
        isHideable: Boolean,
        hideFriction: Boolean
    ) {
        // The sheet always opens expanded, whatever state is requested
        draggableDelegate.setDraggable(dialog, BottomSheetBehavior.STATE_EXPANDED, skipCollapsed, isDraggable, isHideable, hideFriction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before super, so the behaviour is applied from the start, and every parameter
        // except dialog takes its default value.
        setDraggable(dialog)
        // Super inflates the layout given to the constructor, which the binding delegate later
        // binds.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Removing the animator means each full refresh from notifyDataSetChanged redraws the
            // list with no change animation.
            itemList.itemAnimator = null
            itemList.adapter = adapter
            closeButton.setOnClickListener { dismiss() }
            // The info icon also just closes the sheet; no separate info action is attached.
            infoIcon.setOnClickListener { dismiss() }
        }

        // Collection is suspended while the view is below STARTED and is cancelled when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // With a null model nothing is collected, and a model set after this point is never
            // picked up.
            dialogModel?.variants?.collect {
                adapter.items = it
                // Each emission replaces the whole list and rebinds every row.
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object

}
