/*
 * Shows a bottom sheet of actions for one favorites list and turns the view model's one-shot
 * events into UI effects. The list comes from the fragment arguments and is passed into the Dagger
 * module. The component built from that module injects the view model in onAttach, so the view
 * model exists before onViewCreated subscribes. onViewCreated observes each event before it sets
 * the binding variable. Result events publish a fragment result and dismiss the sheet, while the
 * delete and rename events open child dialogs.
 */
package ru.renrevia.screen.favoritelistoptions.presentation.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.github.vmironov.jetpack.arguments.ArgumentsVar
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.FavoriteListOptionsBottomSheetDialogBinding
import ru.renrevia.screen.favoritelistrename.presentation.view.DialogShowListener
import ru.renrevia.screen.favoritelistoptions.di.DaggerFavoriteListOptionsComponent
import ru.renrevia.screen.favoritelistoptions.di.FavoriteListOptionsComponent
import ru.renrevia.screen.favoritelistoptions.di.FavoriteListOptionsModule
import ru.renrevia.screen.favoritelistoptions.presentation.viewmodel.FavoriteListOptionsViewModel
import ru.renrevia.screen.favorites.domain.model.FavoriteList

class FavoriteListOptionsBottomSheetDialogFragment : BottomSheetDialogFragment() {
    companion object {
        /**
         * Argument key for the list; it is also the bundle key of the delete and add-to-cart
         * results and is passed to both child dialogs' newInstance.
         */
        const val ARGS_FAVORITE_LIST = "args_favorite_list"
        const val KEY_RESULT_FAVORITE_LIST_DELETE = "key_result_favorite_list_delete"
        const val KEY_RESULT_FAVORITE_LIST_ADD_TO_CART = "key_result_favorite_list_add_to_cart"
    }

    // список избранного из аргументов фрагмента
    val favoriteList: FavoriteList by ArgumentsVar(FavoriteList::class.java, null, this, ARGS_FAVORITE_LIST, null)

    /**
     * Built lazily on first access in onAttach; reading favoriteList here needs the arguments to
     * be set before the fragment attaches.
     */
    private val component: FavoriteListOptionsComponent by lazy {
        DaggerFavoriteListOptionsComponent.builder()
            .setModule(
                FavoriteListOptionsModule(
                    this,
                    favoriteList
                )
            )
            .setAppComponent(appComponent(this))
            .build()
    }

    @Inject
    lateinit var viewModel: FavoriteListOptionsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets a transparent window background so only the inflated layout's own background is
        // drawn.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
        }

        dialog?.setOnShowListener(DialogShowListener)

        val dataBinding: FavoriteListOptionsBottomSheetDialogBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.favorite_list_options_bottom_sheet_dialog,
                container,
                false
            )

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the root view has no binding, nothing is observed and no view model is bound.
        val binding = DataBindingUtil.getBinding<FavoriteListOptionsBottomSheetDialogBinding>(view)
            ?: return
        // Lets LiveData bound in the layout update only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.close.observe(viewLifecycleOwner) { dismiss() }
        // The payload is the list id posted by the view model after a successful delete, not the
        // FavoriteList object.
        viewModel.closeWithDeleteResult.observe(viewLifecycleOwner) {
            setFragmentResult(KEY_RESULT_FAVORITE_LIST_DELETE, bundleOf(ARGS_FAVORITE_LIST to it))
            dismiss()
        }
        // The payload is the product ids the view model has just added to the cart.
        viewModel.closeAddToCartResult.observe(viewLifecycleOwner) {
            setFragmentResult(KEY_RESULT_FAVORITE_LIST_ADD_TO_CART, bundleOf(ARGS_FAVORITE_LIST to it))
            dismiss()
        }
        viewModel.deleteFavoriteListEvent.observe(viewLifecycleOwner) {
            // Shown through childFragmentManager, so the confirmation dialog is a child of this
            // sheet.
            DeleteFavoriteListConfirmationDialogFragment.newInstance(ARGS_FAVORITE_LIST, favoriteList)
                .show(childFragmentManager, DeleteFavoriteListConfirmationDialogFragment.TAG)
        }
        viewModel.renameFavoriteListEvent.observe(viewLifecycleOwner) {
            RenameFavoriteListDialogFragment.newInstance(ARGS_FAVORITE_LIST, favoriteList)
                .show(childFragmentManager, RenameFavoriteListDialogFragment.TAG)
        }
        viewModel.editContentEvent.observe(viewLifecycleOwner) {
            // Unlike the other results, this one uses the edit screen's key as both request key
            // and bundle key and carries the whole FavoriteList from the arguments.
            setFragmentResult(EditFavoriteListFragment.FAVORITE_LIST_ITEM_KEY, bundleOf(EditFavoriteListFragment.FAVORITE_LIST_ITEM_KEY to favoriteList))
            dismiss()
        }

        binding.setVm(viewModel)
    }
}
