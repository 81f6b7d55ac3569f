/*
 * Hosts the screen that edits a favorite list's contents. In onCreate it builds its DI component
 * from the list argument, injects the router and view model, and binds them together. onCreateView
 * inflates the data-binding layout. onViewCreated connects the view model, the sort dialog and
 * bottom-of-list paging to that view. Every onResume logs analytics and reloads state and items,
 * so the screen reflects changes made while it was hidden.
 */
package ru.renrevia.screen.favoritelistcontentedit.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceScreen

import delegate.ArgumentDelegate

import javax.inject.Inject

import ru.renrevia.R
import ru.renrevia.base.di.getAppComponent
import ru.renrevia.databinding.FavoriteListContentEditFragmentBinding
import ru.renrevia.screen.favoritelistcontentedit.di.DaggerFavoriteListContentEditComponent
import ru.renrevia.screen.favoritelistcontentedit.di.FavoriteListContentEditComponent
import ru.renrevia.screen.favoritelistcontentedit.di.FavoriteListContentEditModule
import ru.renrevia.screen.favoritelistcontentedit.presentation.router.FavoriteListContentEditRouter
import ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel.FavoriteListContentEditViewModel
import ru.renrevia.screen.favorites.domain.model.FavoriteList
import ru.renrevia.utils.openSortDialog
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class FavoriteListContentEditFragment : Fragment() {

    companion object {
        /**
         * Bundle key for the boolean flag the router sends back when the contents change.
         */
        const val KEY_RESULT_FAVORITE_LIST_CONTENT_UPDATE =
            "key_result_favorite_list_content_update"
        /**
         * Argument key read by the favoriteList delegate below.
         */
        const val ARGS_FAVORITE_LIST = "args_favorite_list"
    }

    /**
     * May be null and is passed to the DI module unchanged.
     */
    val favoriteList: FavoriteList? by ArgumentDelegate(FavoriteList::class.java, null, this, ARGS_FAVORITE_LIST, null, 0)

    /**
     * Lazy so that it reads the arguments only when first accessed in onCreate, after the fragment
     * has them.
     */
    private val component: FavoriteListContentEditComponent by lazy {
        DaggerFavoriteListContentEditComponent
            .builder()
            .favoriteListContentEditModule(
                FavoriteListContentEditModule(
                    fragment = this,
                    favoriteList = favoriteList
                )
            )
            .appComponent(getAppComponent())
            .build()
    }

    @Inject
    lateinit var router: FavoriteListContentEditRouter

    @Inject
    lateinit var viewModel: FavoriteListContentEditViewModel

    lateinit var binding: FavoriteListContentEditFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before bindViewModel, because router and viewModel are lateinit and throw until
        // they are injected.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.favorite_list_content_edit_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.openFavoriteListContentEdit())
        // Runs on every resume, not only the first, so returning from another screen reloads the
        // list.
        viewModel.refreshState()
        viewModel.refreshItems()

        Analytics.reportECommerce(
            ECommerceEvent.showScreenEvent(
                ECommerceScreen()
                    .setCategoriesPath(
                        listOf("Favorites")
                    )
                    .setName("Favorites")
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Retrieves the binding already attached to the root in onCreateView. If none is found,
        // setup is skipped.
        DataBindingUtil.getBinding<FavoriteListContentEditFragmentBinding>(view)?.apply {
            // Ties the binding's LiveData to the view's lifetime, so it stops updating once the
            // view is destroyed.
            lifecycleOwner = this@FavoriteListContentEditFragment.viewLifecycleOwner

            // Inside apply, the bare name viewModel would resolve to the binding's property, so
            // the fragment's instance is captured explicitly.
            val viewModel = this@FavoriteListContentEditFragment.viewModel

            // Observed with the view lifecycle because this runs for each new view. This avoids
            // stacking observers across view re-creation.
            viewModel.sortClick.observe(viewLifecycleOwner) {
                // The dialog opens with the current sort type preselected, and the chosen type is
                // passed to setSortType.
                openSortDialog(sortType = viewModel.sortType) {
                    viewModel.setSortType(it)
                }
            }

            setViewModel(viewModel)

            list.j(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Request the next page once the list has stopped at its bottom
                    if (!recyclerView.canScrollVertically(1)
                        && newState == RecyclerView.SCROLL_STATE_IDLE
                    ) {
                        this@FavoriteListContentEditFragment.viewModel.loadMoreIfNeeded()
                    }
                }
            })
        }
    }
}
