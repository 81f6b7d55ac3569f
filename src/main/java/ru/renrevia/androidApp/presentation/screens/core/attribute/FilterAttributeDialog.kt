package ru.renrevia.androidApp.presentation.screens.core.attribute

import android.content.DialogInterface
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.Locale

import kotlinx.coroutines.launch

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FilterAttributeDialogBinding
import ru.renrevia.androidApp.presentation.adapters.core.attribute.FilterAttributeAdapter
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.utils.getQuantityStringInLocale

class FilterAttributeDialog: BottomSheetDialogFragment(), IDialogDraggableDelegate by DialogDraggableDelegate(),
    IAttributeDialog {

    private lateinit var binding: FilterAttributeDialogBinding
    private val adapter: FilterAttributeAdapter by lazy {
        FilterAttributeAdapter({ manager?.onAttributeClick(it) }, { manager?.getTagsVT(it).orEmpty() })
    }
    // set through setAttributeManager(), cleared on dismiss
    private var manager: AttributeManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupDraggable(dialog)
        binding = FilterAttributeDialogBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            itemAnimator = null
            adapter = this@FilterAttributeDialog.adapter
        }

        //init divider
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The divider is added only if the drawable resolves, inset 16dp on both sides.
        requireContext().getDrawable(R.drawable.divider)?.let{
            divider.setDrawable(InsetDrawable(it, 16.dpToPx(), 0, 16.dpToPx(),0))
            binding.recyclerView.addItemDecoration(divider)
        }

        binding.applyFiltersButton.setOnClickListener {
            // Only closes the sheet; nothing is sent to the manager here.
            dismiss()
        }
        binding.clearFilter.setOnClickListener {
            manager?.onResetFilter()
        }

        // load filters
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors read the manager once, when they start, so setAttributeManager() must be called
            // before onViewCreated; otherwise nothing is collected for this view.
            manager?.attributeViewsState?.collect {
                // The extra-filter switches head the list.
                adapter.setItems(listOfNotNull(manager?.getFilterVT()) + it)
            }
        }
        // confirm button visibility and found products count
        viewLifecycleOwner.lifecycleScope.launch {
            manager?.confirmModelState?.collect {
                binding.applyFiltersButton.apply {
                    setVisible(it.isConfirmButtonVisible)
                    // The count is passed twice: once to pick the plural form, once as the format
                    // argument. The locale is fixed to ru-RU, so Russian plural rules apply on any
                    // device, e.g. 21 takes the "one" form and 22 the "few" form.
                    text = requireContext().getQuantityStringInLocale(locale = Locale("ru", "RU"), R.plurals.products_found, it.amountFoundProduct, it.amountFoundProduct)
                }
            }
        }
        //visibility reset button
        viewLifecycleOwner.lifecycleScope.launch {
            manager?.resetVisibleState?.collect { needShow ->
                binding.clearFilter.setVisible(needShow)
            }
        }

        // loading overlay; touches are blocked while it is shown
        viewLifecycleOwner.lifecycleScope.launch {
            // The flag is set on the host activity's window, not the dialog's, and is cleared
            // when this state emits false or the sheet is dismissed. Passing the same value as the
            // mask changes only that bit.
            manager?.isLoadingState?.collect { needShow ->
                binding.progress.root.setVisible(needShow)
                if (needShow){
                    requireActivity().window.apply {
                        setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                    }
                }
                else {
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // After dismissal the clear-filter click does nothing, and the dialog no longer holds the
        // manager.
        manager = null
    }

    override fun setAttributeManager(manager: AttributeManager) {
        this.manager = manager
    }

    companion object
}
