/*
 * Hosts the contents of one favorite list. It reads the list and a start-edit flag from its
 * arguments, builds a Dagger component from them, and injects the view model and router. It then
 * wires the view model's events to the router, the data-bound layout and the RecyclerView. Results
 * that other screens post under one request key are fed back into the view model. On every resume
 * it sends screen analytics and restarts cart observation, and reaching the end of the list asks
 * the view model to load more.
 */
package ru.renrevia.screen.favoritelistcontent.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import args.BundleArgDelegate
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import menu.MenuItemClickListener
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.FavoriteListContentFragmentBinding
import ru.renrevia.screen.aptekanew.presentation.viewmodel.ListScrollObserver
import ru.renrevia.screen.favorites.domain.model.FavoriteList
import ru.renrevia.screen.favoritelistcontent.di.DaggerFavoriteListContentComponent
import ru.renrevia.screen.favoritelistcontent.di.FavoriteListContentComponent
import ru.renrevia.screen.favoritelistcontent.di.FavoriteListContentModule
import ru.renrevia.screen.favoritelistcontent.presentation.router.FavoriteListContentRouter
import ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class FavoriteListContentFragment : Fragment() {
    /**
     * Keys shared with callers that open this screen and with screens that post results back to
     * it.
     */
    companion object {
        const val REQUEST_KEY_FAVORITE_LIST_CONTENT =
            "request_key_favorite_list_content"
        const val ARGS_FAVORITE_LIST = "args_favorite_list"
        const val ARGS_START_EDIT = "args_start_edit"
        const val KEY_RESULT_FAVORITE_REMOVED_FROM_LIST = "key_result_favorite_removed_from_list"
        const val KEY_RESULT_REMOVED_FROM_FAVORITES = "key_result_removed_from_favorites"
    }

    /**
     * Built lazily on first access, which happens in onCreate through inject. It reads both
     * arguments, so the arguments bundle must already be set by then.
     */
    private val component: FavoriteListContentComponent by lazy {
        DaggerFavoriteListContentComponent.builder()
            .setFavoriteListContentModule(
                FavoriteListContentModule(
                    this,
                    favoriteList,
                    isStartEdit
                )
            )
            .setAppComponent(appComponent())
            .build()
    }

    @Inject
    lateinit var viewModel: FavoriteListContentViewModel

    @Inject
    lateinit var router: FavoriteListContentRouter

    /**
     * Read from the arguments under ARGS_FAVORITE_LIST with a null default.
     */
    val favoriteList: FavoriteList by BundleArgDelegate(FavoriteList::class.java, null, this, ARGS_FAVORITE_LIST, null, 0)

    /**
     * Falls back to false when the caller does not pass ARGS_START_EDIT.
     */
    val isStartEdit: Boolean by BundleArgDelegate(Boolean::class.javaObjectType, null, this, ARGS_START_EDIT, false, 0)

    /**
     * Assigned in onCreateView. The fragment result handler uses it, which works because fragment
     * results are only delivered once the fragment is at least STARTED.
     */
    lateinit var binding: FavoriteListContentFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before bindViewModel, because router and viewModel are lateinit
        // and unset until then.
        component.inject(this)
        router.bindViewModel(viewModel)
        // Each key in the result bundle is checked independently, so one result can trigger
        // several of these actions in the order written. A delete result refreshes after a 200 ms
        // delay posted on the list view.
        setFragmentResultListener(REQUEST_KEY_FAVORITE_LIST_CONTENT) { _, bundle ->
            bundle.get("key_result_favorite_list_delete")?.let { binding.list.postDelayed({ viewModel.refresh() }, 200) }
            (bundle.get("key_result_favorite_list_update") as? FavoriteList)?.let {
                // The updated list replaces the view model's copy and is written back to the
                // arguments. That way favoriteList, and the edit navigation that reads it, see the
                // new version.
                viewModel.setFavoriteList(it)
                arguments?.putSerializable(ARGS_FAVORITE_LIST, it)
            }
            // A missing key reads as false, so only an explicit true reloads the content.
            if (bundle.getBoolean("key_result_favorite_list_content_update"))
                viewModel.refreshOrLoad()
            // The string list from the add-to-cart result is handed to updateCartSelection.
            bundle.getStringArrayList("key_result_favorite_list_add_to_cart")?.let {
                viewModel.updateCartSelection(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container. onViewCreated later recovers this same
        // binding from the root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.favorite_list_content_fragment, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens. The screen events are
        // therefore sent, and cart observation restarted, each time the list becomes visible
        // again.
        Analytics.sendEvent(Event.favoritesScreen())
        viewModel.observeCart()
        viewModel.consumeFavoriteInfo()
        val screenProducts = ECommerceScreen()
            .setCategoriesPath(listOf("Favorites"))
            .setName("Favorites")
        val showScreenEvent = ECommerceEvent.showScreenEvent(screenProducts)
        Analytics.sendECommerceEvent(showScreenEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.getBinding<FavoriteListContentFragmentBinding>(view)?.let { binding ->
            binding.fragment = this
            // System lists get no options menu and no menu click handling.
            if (!favoriteList.isSystemList()) {
                binding.toolbar.inflateMenu(R.menu.options)
                binding.toolbar.setOnMenuItemClickListener(
                    MenuItemClickListener(
                        this
                    )
                )
            }
            // The cast assumes the layout gives the list a LinearLayoutManager.
            val llManager = binding.list.layoutManager as LinearLayoutManager
            // A mutable holder starting at -1, shared with ListScrollObserver so that observer can
            // read and update one position value across scrollToTop events.
            val lastVisibleItemPosition = Ref.IntRef().apply { element = -1 }
            // These observers use viewLifecycleOwner, so they are removed with the view and added
            // again when it is recreated. apply returns the view model itself, which is then set
            // on the binding for the layout's expressions.
            viewModel.apply {
                sortClick.observe(viewLifecycleOwner, FavoriteListContentObserver(this@FavoriteListContentFragment, 0))
                scrollToTop.observe(viewLifecycleOwner, ListScrollObserver(binding, llManager, lastVisibleItemPosition))
                productRemoveFromFavoriteList.observe(viewLifecycleOwner, FavoriteListContentObserver(this@FavoriteListContentFragment, 1))
                productRemovedFromFavorites.observe(viewLifecycleOwner, FavoriteListContentObserver(this@FavoriteListContentFragment, 2))
            }.also(binding::setViewModel)
            binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // canScrollVertically(1) is false once the list sits at its bottom edge.
                    // Combined with the idle check, loadMoreIfNeeded runs once when a drag or
                    // fling settles at the end, not on every scroll frame.
                    if (!recyclerView.canScrollVertically(1)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE)
                            viewModel.loadMoreIfNeeded()
                    }
                }
            })
        }
    }
}
