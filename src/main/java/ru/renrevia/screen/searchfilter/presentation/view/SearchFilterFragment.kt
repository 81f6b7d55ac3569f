/*
 * Hosts the search filter screen. It builds its Dagger component from the app component and
 * injects the view model and router on attach. It inflates a data-bound layout and hands that
 * layout the view model, and it saves the chosen filter each time the screen pauses.
 */
package ru.renrevia.screen.searchfilter.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.SearchFilterFragmentBinding
import ru.renrevia.screen.searchfilter.di.DaggerSearchFilterComponent
import ru.renrevia.screen.searchfilter.di.SearchFilterComponent
import ru.renrevia.screen.searchfilter.di.SearchFilterModule
import ru.renrevia.screen.searchfilter.presentation.router.SearchFilterRouter
import ru.renrevia.screen.searchfilter.presentation.viewmodel.SearchFilterViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class SearchFilterFragment : Fragment() {

    /**
     * Lazy, so the component is created once per fragment instance, on its first use in onAttach.
     */
    val component: SearchFilterComponent by lazy {
        DaggerSearchFilterComponent.builder()
            .searchFilterModule(SearchFilterModule(this))
            .appComponent(appComponent(this))
            .build()
    }

    @Inject
    lateinit var viewModel: SearchFilterViewModel

    @Inject
    lateinit var router: SearchFilterRouter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before the router is bound, since viewModel and router are lateinit
        // and reading either earlier throws UninitializedPropertyAccessException.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        val binding: SearchFilterFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.search_filter_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding made in onCreateView is fetched back from its root view; if the view carries
        // no binding, the block is skipped and nothing is bound.
        DataBindingUtil.getBinding<SearchFilterFragmentBinding>(view)?.apply {
            // With a lifecycle owner set, LiveData used in the layout updates the views while the
            // fragment is active.
            setLifecycleOwner(this@SearchFilterFragment)
            setVm(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.SEARCH_RESULTS_FILTER_SHOW)
    }

    override fun onPause() {
        // Saving runs before super.onPause, so the current flags are stored every time the screen
        // leaves the foreground.
        viewModel.saveSelectedFilter()
        super.onPause()
    }
}
