/*
 * Shows the sort screen. onCreate builds the Dagger component, injects the router and view model,
 * then hands the view model to the router. onCreateView inflates the layout with data binding, and
 * onViewCreated finds that binding again from the view to attach the view lifecycle and the view
 * model.
 */
package ru.renrevia.sort.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.SortFragmentBinding
import ru.renrevia.sort.di.DaggerSortComponent
import ru.renrevia.sort.di.SortComponent
import ru.renrevia.sort.di.SortModule
import ru.renrevia.sort.presentation.router.SortRouter
import ru.renrevia.sort.presentation.viewmodel.SortViewModel

class SortFragment : Fragment() {
    /**
     * Built on first access, which is the inject call in onCreate, and reused after that.
     */
    val component: SortComponent by lazy {
        DaggerSortComponent.builder()
                .sortModule(SortModule(this))
                .appComponent(appComponent(this))
                .build()
    }

    @Inject
    lateinit var router: SortRouter

    @Inject
    lateinit var viewModel: SortViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // Must come after inject: router and viewModel are lateinit and throw if read before
        // injection.
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<SortFragmentBinding>(
                inflater, R.layout.sort_fragment, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is not kept in a field. getBinding returns null for a view not inflated by
        // data binding, and then nothing is set.
        DataBindingUtil.getBinding<SortFragmentBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }
    }
}
