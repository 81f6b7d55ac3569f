/*
 * Shows a bottom sheet that cannot be dragged, listing product variants from a VariantsDialogModel
 * and showing its error text. The model must be set through setDialogModel before the view is
 * created. onViewCreated then starts collecting the model's viewTypes and error flows in the view
 * lifecycle scope. If the model is still null at that point, neither flow is collected. Any
 * dismissal, including the close button, calls the model's onClose callback.
 */
package ru.renrevia.androidApp.presentation.screens.favorites

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FavoriteProductGroupBottomSheetBinding
import ru.renrevia.androidApp.presentation.adapters.favorites.FavoriteProductGroupAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.utils.dialogs.initDraggableState
import ru.renrevia.utils.managers.favorites.VariantsDialogModel

class FavoriteProductGroupBottomSheet : BottomSheetDialogFragment(R.layout.favorite_product_group_bottom_sheet),
    IDialogDraggableDelegate by DialogDraggableDelegate(),
    IDialogModelSetter<VariantsDialogModel> {

    private val binding by viewBinding(FavoriteProductGroupBottomSheetBinding::bind)

    /**
     * Held in a plain field, so a fragment recreated by the system starts with null here until
     * setDialogModel is called again.
     */
    private var dialogModel: VariantsDialogModel? = null

    private val adapter by lazy {
        FavoriteProductGroupAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists by onCreateView, so dragging is switched off before the
        // content view is inflated.
        initDraggableState(
            dialog = dialog,
            isDraggable = false
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.variantGoodsRv.run {
            itemAnimator = null
            adapter = this@FavoriteProductGroupBottomSheet.adapter
        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        setOnSubscribeData()
    }

    override fun setDialogModel(model: VariantsDialogModel) {
        dialogModel = model
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogModel?.onClose?.invoke()
    }

    private fun setOnSubscribeData() {
        // Each flow needs its own coroutine because collect suspends until its flow ends; both are
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            dialogModel?.viewTypes?.collect {
                adapter.updateList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            dialogModel?.error?.collect {
                // Null or empty text hides the label; any other text shows it.
                binding.errorLabel.setVisible(!it.isNullOrEmpty())
                binding.errorLabel.text = it
            }
        }
    }

    companion object {
        const val FavoriteProductGroupBottomSheet_Tag = "FavoriteProductGroupBottomSheet"
    }
}
