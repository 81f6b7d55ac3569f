/*
 * Hosts a screen that builds its own Dagger component, injects its view model, inflates a
 * data-bound layout and subscribes to the view model's two navigation events. Injection in
 * onAttach comes before onCreateView and onViewCreated, and onCreateView sets binding before
 * onViewCreated reads it.
 */
package ru.renrevia.screen.mainselectionlogic.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.getAppComponent
import ru.renrevia.databinding.MainSelectionLogicFragmentBinding
import ru.renrevia.screen.mainselectionlogic.di.DaggerMainSelectionLogicComponent
import ru.renrevia.screen.mainselectionlogic.di.MainSelectionLogicComponent
import ru.renrevia.screen.mainselectionlogic.di.MainSelectionLogicModule
import ru.renrevia.screen.mainselectionlogic.presentation.viewmodel.MainSelectionLogicViewModel

class MainSelectionLogicFragment : Fragment() {

    /**
     * Built once, on first access, from a module holding this fragment and the component returned
     * by getAppComponent.
     */
    private val component: MainSelectionLogicComponent by lazy {
        DaggerMainSelectionLogicComponent.builder()
            .mainSelectionLogicModule(MainSelectionLogicModule(this))
            .appComponent(getAppComponent(this))
            .build()
    }

    lateinit var binding: MainSelectionLogicFragmentBinding

    @Inject
    lateinit var viewModel: MainSelectionLogicViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModel; this must happen before onViewCreated, which reads it without a check.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.main_selection_logic_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        // Both observers are bound to the view lifecycle, so they are dropped when the view is
        // destroyed and added again when it is recreated; they differ only in the integer passed.
        viewModel.openCatalog.observe(viewLifecycleOwner, MainSelectionLogicEventObserver(this, 0))
        viewModel.openNewCatalog.observe(viewLifecycleOwner, MainSelectionLogicEventObserver(this, 1))
        binding.vm = viewModel
    }

    companion object {
        const val DEFAULT_STATE = 0x0
    }
}
