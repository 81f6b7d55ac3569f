/*
 * A bottom sheet for adding a product to a favourites list. onAttach injects the view model
 * through a lazily built Dagger component. onViewCreated connects the view model's close,
 * closeWithResult and createList events to dismissal and navigation, and then binds the layout.
 * Injection must happen before onViewCreated, because that method reads viewModel.
 */
package ru.renrevia.screen.favoritelistadd.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.FavoriteListAddBottomSheetDialogBinding
import ru.renrevia.screen.favoritelistrename.presentation.view.DialogShowListener
import ru.renrevia.screen.favoritelistadd.di.DaggerFavoriteListAddComponent
import ru.renrevia.screen.favoritelistadd.di.FavoriteListAddComponent
import ru.renrevia.screen.favoritelistadd.di.FavoriteListAddModule
import ru.renrevia.screen.favoritelistadd.presentation.viewmodel.FavoriteListAddViewModel
import ru.renrevia.base.view.SwipeResetTask
import android.graphics.drawable.ColorDrawable
import androidx.core.os.bundleOf

class FavoriteListAddBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The previous back stack entry's savedStateHandle stores the result under this key, so
         * that the screen underneath can read the result after the sheet closes.
         */
        const val KEY_RESULT_FAVORITE_LIST_ITEM_ADD = "key_result_favorite_list_item_add"
        /**
         * FavoriteListAddModule reads the product id from the fragment arguments under this key.
         */
        const val ARG_PRODUCT_ID = "productId"
    }

    /**
     * Injection sets this in onAttach, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FavoriteListAddViewModel

    private val navController: NavController by lazy { NavHostFragment.findNavController(this) }

    /**
     * The component is built on first access, which happens in onAttach. It captures this fragment
     * through the module and the parent AppComponent.
     */
    private val component: FavoriteListAddComponent by lazy {
        DaggerFavoriteListAddComponent
            .builder()
            .favoriteListAddModule(FavoriteListAddModule(this))
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The dialog window background is set to colour 0, which is fully transparent, so only the
        // inflated layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setOnShowListener(DialogShowListener)
        return DataBindingUtil
            .inflate<FavoriteListAddBottomSheetDialogBinding>(
                inflater,
                R.layout.favorite_list_add_bottom_sheet_dialog,
                container,
                false
            )
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBinding returns null if the view was not inflated through DataBinding. In that case
        // no observers are registered and no view model is bound.
        DataBindingUtil.getBinding<FavoriteListAddBottomSheetDialogBinding>(view)
            ?.also {
                it.lifecycleOwner = viewLifecycleOwner

                viewModel.close.observe(viewLifecycleOwner, Observer { dismiss() })
                viewModel.closeWithResult.observe(viewLifecycleOwner,
                    Observer {
                        // The result is written before dismissal. If there is no previous back
                        // stack entry, the safe calls skip the write and the result is dropped.
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            KEY_RESULT_FAVORITE_LIST_ITEM_ADD,
                            it
                        )
                        dismiss()
                    }
                )
                // The sheet is closed, and then the create-list destination opens with the emitted
                // product id under args_initial_product_id.
                viewModel.createList.observe(viewLifecycleOwner,
                    Observer { initialProductId ->
                        dismiss()
                        navController.navigate(
                            R.id.to_favorite_list_create,
                            bundleOf("args_initial_product_id" to initialProductId)
                        )
                    }
                )

                // The view model is bound after the observers are registered, so events raised
                // while binding are already observed.
                it.setViewModel(viewModel)
                // The post queues the task on the list view's message queue, so it runs after the
                // current layout pass instead of immediately.
                it.favoritesLists.post(SwipeResetTask(it))
            }
    }
}
