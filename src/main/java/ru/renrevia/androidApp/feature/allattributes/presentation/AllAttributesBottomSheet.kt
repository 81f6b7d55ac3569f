/*
 * Shows the all-attributes filter screen in a Material bottom sheet dialog. It renders
 * AllAttributesBottomSheetContent in a ComposeView and sends each user action in it to the
 * Koin-provided AllAttributesViewModel. The view model's allAttributesState feeds the content and
 * also decides when the sheet closes: once its shouldBeDismippined flag is true, the sheet
 * dismisses itself. Both dismissing the dialog and the content's dismiss callback save filters
 * with shouldPassFilters false; only onApplyFilters saves with true.
 */
package ru.renrevia.androidApp.feature.allattributes.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.KeyboardMode
import ru.renrevia.feature.allattributes.presentation.viewmodel.AllAttributesViewModel

/**
 * IDialogDraggableDelegate is implemented by delegation, so each sheet instance owns its own
 * DialogDraggableDelegate object and exposes its members, such as configureDraggable, as if
 * declared here.
 */
class AllAttributesBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate by DialogDraggableDelegate() {

    /**
     * Koin resolves the view model lazily on first access and scopes it to this fragment, so it
     * survives recreation of the view.
     */
    private val viewModel: AllAttributesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This works in onCreateView because DialogFragment creates its dialog before it asks for
        // the view, so the dialog is already available here.
        dialog.configureDraggable(isCloseable = false, keyboardMode = KeyboardMode.Resize)
        // Every way the dialog can close goes through here, including back press, outside tap and
        // the dismiss() calls below. Each one saves filters with shouldPassFilters false.
        dialog?.setOnDismissListener { viewModel.saveFilters(shouldPassFilters = false) }
        val composeView = ComposeView(requireContext())
        composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView is detached, so it holds up through view re-attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Reading the state inside setContent subscribes the composition to it. A later
                // emission with the flag set recomposes and closes the sheet from here.
                if (viewModel.allAttributesState.collectAsState().value.shouldBeDismippined) {
                    dismiss()
                }

                // The content's dismiss callback does not close the dialog directly; it asks the
                // view model to save with shouldPassFilters false. dismissStack closes the sheet
                // only when setBackStackQuery returns false.
                AllAttributesBottomSheetContent(
                    dismiss = { viewModel.saveFilters(shouldPassFilters = false) },
                    attributesState = viewModel.allAttributesState.collectAsState().value,
                    goodsPagesFlow = viewModel.goodsPagesFlow.collectAsLazyPagingItems(),
                    analogsPagesFlow = viewModel.analogsPagesFlow.collectAsLazyPagingItems(),
                    onSelectCategory = { viewModel.selectCategory(it) },
                    onSelectAttributeValue = { attributeTitle, value ->
                        viewModel.toggleAttributeValue(attributeTitle, value)
                    },
                    onEnableBrands = { viewModel.toggleEnabledBrands() },
                    getPopularAttributeValues = { viewModel.getPopularValuesForAttribute(it) },
                    getPopularBrands = { viewModel.getPopularBrandValues() },
                    getBrands = { viewModel.filterBrands(it) },
                    onSetCategoriesExpandStatus = { viewModel.setCategoriesExpandStatus(it) },
                    onSelectBrand = { viewModel.toggleBrandId(it) },
                    onRejectFilters = { viewModel.getInitialFilters() },
                    onCheckStateAllCategoryChildren = { _, _ -> },
                    goodsItemInteractions = viewModel.goodsItemInteractions,
                    analogsItemInteractions = viewModel.analogsItemInteractions,
                    onApplyFilters = { viewModel.saveFilters(shouldPassFilters = true) },
                    onEnableInStock = { viewModel.toggleEnabledInStock() },
                    onEnable18plus = { viewModel.toggleEnabled18plus() },
                    getPopularAttributeValuesByFilter = { key, str ->
                        viewModel.getPopularValuesForAttributeInsideFilter(key, str)
                    },
                    getPopularBrandsByFilter = {
                        viewModel.getPopularBrandsInsideFilter(it)
                    },
                    onSetAttributesExpandStatus = { title, status ->
                        viewModel.setAttributesExpandStatus(title, status)
                    },
                    dismissStack = { if(!viewModel.setBackStackQuery(it)) { dismiss() } },
                    onSetBackStackAttributeName = { viewModel.setBackStackAttributeName(it) },
                    onResetBackStackAttributeName = { viewModel.setBackStackAttributeName("") },
                    onPopBackStackAttributeName = { viewModel.popBackStackAttributeName() },
                    getBackStackAttributeContent = { viewModel.getBackStackContent(it) },
                    backStackSearchByBrands = { viewModel.searchAttributesInsideFilterByBrands(it) },
                    onRefreshSearchResults = { viewModel.refreshSearchResults() },
                )
            }
        }
        // The ComposeView is the fragment's whole view hierarchy, so no layout is inflated and
        // inflater and container go unused.
        return composeView
    }

}
