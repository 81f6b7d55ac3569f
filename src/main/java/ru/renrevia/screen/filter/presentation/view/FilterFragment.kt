/*
 * Shows the filter screen by building a Dagger component, injecting the view model and router into
 * the fragment, and binding that view model to a data-bound layout. The order matters: onAttach
 * injects before handing the view model to the router, onViewCreated attaches the binding created
 * in onCreateView, and onDestroyView releases it.
 */
package ru.renrevia.screen.filter.presentation.view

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
import ru.renrevia.databinding.FilterFragmentBinding
import ru.renrevia.screen.filter.di.DaggerFilterComponent
import ru.renrevia.screen.filter.di.FilterComponent
import ru.renrevia.screen.filter.di.FilterModule
import ru.renrevia.screen.filter.presentation.router.FilterRouter
import ru.renrevia.screen.filter.presentation.viewmodel.FilterViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class FilterFragment : Fragment() {

    @Inject
    lateinit var viewModel: FilterViewModel

    @Inject
    lateinit var router: FilterRouter

    private var binding: FilterFragmentBinding? = null

    /**
     * Lazy, so the component is built once per fragment instance, on its first use in onAttach.
     */
    val component: FilterComponent by lazy {
        DaggerFilterComponent.builder()
            .filterModule(FilterModule(this))
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before the next line, because reading the lateinit router or viewModel
        // before injection throws.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is not kept here; onViewCreated gets it back from the root view with
        // getBinding. Passing false leaves adding the view to the fragment manager.
        val binding = DataBindingUtil.inflate<FilterFragmentBinding>(inflater, R.layout.filter_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.getBinding(view)
        // Ties LiveData observation to the view's lifecycle, so updates stop when the view is
        // destroyed even though the fragment itself lives on.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.vm = viewModel
        binding?.lifeOwner = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding and nulling the field keep the fragment, which can outlive its view, from
        // holding the destroyed views and the view model link.
        binding?.unbind()
        binding?.vm = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so one visit can log this
        // event more than once.
        Analytics.logEvent(Event.FILTERS_TOP_SHOW)
    }

    companion object {
        const val ARGS_PARAMS = "params"
    }
}
