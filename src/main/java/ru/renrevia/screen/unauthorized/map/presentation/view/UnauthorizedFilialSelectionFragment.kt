/*
 * Hosts the filial selection screen for a user who is not signed in. On attach it builds its own
 * Dagger component, injects the router and view model, and binds the router to the view model's
 * events; the inflated view then binds the same view model through data binding. A branch chosen
 * in BranchActivity comes back through onActivityResult and completes the change in the view
 * model, and back presses go to the view model's back event.
 */
package ru.renrevia.screen.unauthorized.map.presentation.view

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
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.FilialSelectionFragmentBinding
import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel
import ru.renrevia.screen.order.delivery.presentation.view.BackPressConsumer
import ru.renrevia.screen.unauthorized.map.di.DaggerUnauthorizedFilialSelectionComponent
import ru.renrevia.screen.unauthorized.map.di.UnauthorizedFilialSelectionComponent
import ru.renrevia.screen.unauthorized.map.di.UnauthorizedFilialSelectionModule
import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedFilialSelectionRouter

class UnauthorizedFilialSelectionFragment : Fragment(), BackPressConsumer {

    companion object {
        /**
         * Request code shared with the router, which starts BranchActivity with it.
         */
        const val CODE_BRANCH_SELECT = 2003
        const val SCREEN_NAME = "Районы. Неавторизировнный пользователь"
    }

    @Inject
    lateinit var router: UnauthorizedFilialSelectionRouter

    @Inject
    lateinit var viewModel: FilialSelectionViewModel

    /**
     * Built once per fragment instance on first access, with this fragment as the module's
     * lifecycle owner and view model store.
     */
    val component: UnauthorizedFilialSelectionComponent by lazy {
        DaggerUnauthorizedFilialSelectionComponent.builder()
            .unauthorizedFilialSelectionModule(
                UnauthorizedFilialSelectionModule(
                    SCREEN_NAME,
                    this
                )
            )
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
        // Must follow injection, since router and viewModel are lateinit and unset before inject
        // runs.
        router.bind(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<FilialSelectionFragmentBinding>(
            inflater,
            R.layout.filial_selection_fragment,
            container,
            false
        )
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBinding finds the binding made in onCreateView; viewLifecycleOwner ties LiveData
        // updates to the view rather than the fragment.
        DataBindingUtil.getBinding<FilialSelectionFragmentBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Any result other than RESULT_OK, such as a cancel, leaves the branch unchanged.
            CODE_BRANCH_SELECT -> if (resultCode == Activity.RESULT_OK) {
                viewModel.completeBranchChange()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Back navigation is handled by the router, so the press is always consumed
    override fun onBackPressed(): Boolean {
        viewModel.back.call()
        return true
    }
}
