/*
 * Hosts the favorite lists screen. It builds its Dagger component, injects the router and view
 * model, and binds the inflated layout to the view model. onCreate must inject first, because the
 * router wiring and the fragment-result listener both read the injected fields. Results sent by
 * other screens under REQUEST_KEY_FAVORITE_LISTS trigger a reload when they carry any known change
 * key, and a newly created list can then be passed to filterLists.
 */
package ru.renrevia.screen.favoritelists.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.FavoritesListsFragmentBinding
import ru.renrevia.screen.favoritelists.di.DaggerFavoriteListsComponent
import ru.renrevia.screen.favoritelists.di.FavoriteListsComponent
import ru.renrevia.screen.favoritelists.di.FavoriteListsModule
import ru.renrevia.screen.favoritelists.presentation.router.FavoriteListsRouter
import ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel

class FavoriteListsFragment : Fragment() {

    companion object {
        const val REQUEST_KEY_FAVORITE_LISTS = "request_key_favorite_lists"
    }

    /**
     * The component is built lazily, on its first access in onCreate, from this fragment's module
     * and the app component.
     */
    private val component by lazy {
        DaggerFavoriteListsComponent
            .builder()
            .setFavoriteListsModule(FavoriteListsModule(this))
            .setAppComponent(appComponent(this))
            .build()
    }

    @Inject
    lateinit var router: FavoriteListsRouter

    @Inject
    lateinit var viewModel: FavoriteListsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        router.observeViewModel(viewModel)

        // Only keys are checked, never their values. A bundle holding just
        // "key_result_favorite_list_delete" refreshes whatever that key maps to, while a bundle
        // with only unlisted keys does nothing here.
        setFragmentResultListener(REQUEST_KEY_FAVORITE_LISTS) { _, bundle ->
            if (bundle.keySet().any {
                it in listOf(
                    "key_result_favorite_list_create",
                    "key_result_favorite_list_delete",
                    "key_result_favorite_list_update",
                    "key_result_favorite_list_content_update",
                    "key_result_favorite_removed_from_list",
                    "key_result_removed_from_favorites"
                )
            }) {
                viewModel.refresh()
            }

            // Если был создан новый список, открываем его для редактирования
            if (bundle.containsKey("key_result_favorite_list_create")) {
                // Both conditions must hold. The create key must map to the new list's id as a
                // String, and "key_result_open_edit" must be true; a missing flag reads as false,
                // so no filtering happens.
                if (bundle.getBoolean("key_result_open_edit")) {
                    val listId = bundle.getString("key_result_favorite_list_create")
                    // This runs after refresh() in the same callback, so the reload is requested
                    // before the filter.
                    viewModel.filterLists(listId!!)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: FavoritesListsFragmentBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.favorites_lists_fragment,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBinding returns the binding inflated in onCreateView. Using the view lifecycle owner
        // ties the layout's LiveData observers to the view rather than to the fragment.
        DataBindingUtil.getBinding<FavoritesListsFragmentBinding>(view)?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.setVm(viewModel)
        }
    }
}
