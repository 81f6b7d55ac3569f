/*
 * Shows the statistic filter screen as a layout bound to its view model. The flow matches the
 * interval screen. onCreate builds a DI component from the "params" argument, injects the router
 * and view model, and binds the router so back or confirm events close the screen. onViewCreated
 * hands the injected view model to the layout binding.
 */
package ru.renrevia.filter.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.FilterStatisticFragmentBinding
import ru.renrevia.filter.di.DaggerFilterComponent
import ru.renrevia.filter.di.FilterComponent
import ru.renrevia.filter.di.FilterModule
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.filter.presentation.router.FilterRouter
import ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class FilterStatisticFragment : Fragment() {

    @Inject
    lateinit var router: FilterRouter

    @Inject
    lateinit var viewModel: FilterStatisticViewModel

    /**
     * Arguments must contain a FilterModel under "params"; if none is there, the cast throws on
     * first access.
     */
    private val params: FilterModel by lazy { arguments?.getSerializable("params") as FilterModel }
    /**
     * Created at most once per fragment. The module receives this fragment and params, which
     * supply the router and the view model.
     */
    val component: FilterComponent by lazy {
        DaggerFilterComponent.builder()
                .filterModule(FilterModule(this, params))
                .appComponent(appComponent(this))
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the next line reads the lateinit router and
        // viewModel.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FilterStatisticFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.filter_statistic_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DataBindingUtil.getBinding<FilterStatisticFragmentBinding>(view)?.apply {
            // Needed so LiveData in the layout updates with this fragment's view lifecycle.
            lifecycleOwner = viewLifecycleOwner
            // The layout reads all its state and actions through this binding variable.
            vm = viewModel
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the same event as the interval screen, so the two screens are not told apart in
        // analytics.
        Analytics.logEvent(Event.FILTERS_BOTTOM_SHOW)
    }

}
