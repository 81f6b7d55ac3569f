/*
 * Filter screen fragment. It builds its own filter DI component, injects a router and a view
 * model, and binds the router to that view model. It then attaches the view model to a
 * data-binding layout. On each resume it logs a show event and reloads filters for the section id
 * passed in the arguments.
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
import ru.renrevia.databinding.FilterParameterFragmentBinding
import ru.renrevia.filter.di.DaggerFilterComponent
import ru.renrevia.filter.di.FilterComponent
import ru.renrevia.filter.di.FilterModule
import ru.renrevia.filter.presentation.router.FilterRouter
import ru.renrevia.filter.presentation.viewmodel.FilterParameterViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class FilterParameterFragment : Fragment() {

    @Inject
    lateinit var router: FilterRouter

    @Inject
    lateinit var viewModel: FilterParameterViewModel

    /**
     * The component is built lazily, so its first access in onCreate creates it once for each
     * fragment instance.
     */
    val component: FilterComponent by lazy {
        DaggerFilterComponent.builder()
            .filterModule(FilterModule(SCREEN_NAME, this, null))
            .appComponent(appComponent(this)).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // This must run after inject, because both lateinit fields throw if they are read earlier.
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FilterParameterFragmentBinding>(inflater, R.layout.filter_parameter_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This fetches the binding inflated in onCreateView. viewLifecycleOwner ties the layout's
        // LiveData observation to the view's lifetime.
        val binding = DataBindingUtil.getBinding<FilterParameterFragmentBinding>(view)
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.vm = viewModel
        }
    }

    override fun onResume() {
        super.onResume()

        Analytics.logEvent(Event.FILTERS_TOP_SHOW)

        // Filters are requested on every resume. Without the argument, nothing is loaded.
        sectionId?.let {
            viewModel.getFilters(it)
        }
    }

    /**
     * The id is read from arguments once. It is null when the arguments or the key are missing.
     */
    private val sectionId by lazy { arguments?.getString("CATEGORY_ID_KEY") }

    companion object {

        const val SCREEN_NAME = "Фильтры"

        const val ARGS_PARAMS = "params"
    }
}
