/*
 * Hosts the filial selection screen. It builds its own Dagger component on top of the activity's
 * OrderDeliveryActivityComponent, injects the router and view model, and binds the layout to the
 * view model. Injection and router binding happen in onAttach, before any view exists, so
 * onViewCreated can rely on viewModel being set. Back presses and the branch chooser's result are
 * passed into the view model, whose events the router turns into navigation.
 */
package ru.renrevia.screen.filialselection.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import javax.inject.Inject

import ru.renrevia.R
import ru.renrevia.base.call
import ru.renrevia.base.di.ComponentHolder
import ru.renrevia.databinding.FilialSelectionFragmentBinding
import ru.renrevia.screen.filialselection.di.DaggerFilialSelectionComponent
import ru.renrevia.screen.filialselection.di.FilialSelectionComponent
import ru.renrevia.screen.filialselection.di.FilialSelectionModule
import ru.renrevia.screen.filialselection.presentation.router.FilialSelectionRouter
import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel
import ru.renrevia.screen.order.delivery.di.OrderDeliveryActivityComponent
import ru.renrevia.screen.order.delivery.presentation.view.BackPressConsumer

class FilialSelectionFragment : Fragment(), BackPressConsumer {

    companion object {
        const val SCREEN_NAME = "Районы"
        const val CODE_BRANCH_SELECT = 2003
    }

    /**
     * Built on first access, which is inside onAttach when activity is already set; the cast
     * requires the host activity to hold an OrderDeliveryActivityComponent.
     */
    val component: FilialSelectionComponent by lazy {
        DaggerFilialSelectionComponent.builder()
                .filialSelectionModule(FilialSelectionModule(
                        SCREEN_NAME,
                        this
                ))
                .orderDeliveryActivityComponent(
                        (activity as ComponentHolder<OrderDeliveryActivityComponent>).component
                )
                .build()
    }

    @Inject
    lateinit var router: FilialSelectionRouter

    @Inject
    lateinit var viewModel: FilialSelectionViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before bind, which reads the lateinit router and viewModel fields filled here.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FilialSelectionFragmentBinding =
                DataBindingUtil.inflate(inflater, R.layout.filial_selection_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks up the binding inflated in onCreateView; using viewLifecycleOwner lets layout
        // LiveData observers stop when the view is destroyed, even though the fragment lives on.
        DataBindingUtil.getBinding<FilialSelectionFragmentBinding>(view)?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.vm = viewModel
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CODE_BRANCH_SELECT -> {
                // Only RESULT_OK clears the saved filial and moves on; a cancelled chooser leaves
                // the screen and its state unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.completeBranchChange()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Returns true so the host does not handle the press itself; the actual pop happens in the
     * router's back observer.
     */
    override fun onBackPressed(): Boolean {
        viewModel.back.call()
        return true
    }
}
