/*
 * Shows the vitamins history screen. On attach it builds its Dagger component, injects the router
 * and view model, binds the router and passes on the history id read from its arguments. The view
 * is inflated through data binding and then bound to the view model, with the view lifecycle as
 * owner. The toolbar back button and a bottom-of-list scroll check both forward to the view model.
 */
package ru.renrevia.screen.profilevitaminshistory.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.ProfileVitaminsHistoryBinding
import ru.renrevia.screen.profilevitaminshistory.di.DaggerProfileVitaminsHistoryComponent
import ru.renrevia.screen.profilevitaminshistory.di.ProfileVitaminsHistoryComponent
import ru.renrevia.screen.profilevitaminshistory.di.ProfileVitaminsHistoryModule
import ru.renrevia.screen.profilevitaminshistory.presentation.router.ProfileVitaminsHistoryRouter
import ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.ProfileVitaminsHistoryViewModel

class ProfileVitaminsHistoryFragment : Fragment() {

    @Inject
    lateinit var router: ProfileVitaminsHistoryRouter

    @Inject
    lateinit var viewModel: ProfileVitaminsHistoryViewModel

    val component: ProfileVitaminsHistoryComponent by lazy {
        DaggerProfileVitaminsHistoryComponent.builder()
            .appComponent(appComponent(this))
            .profileVitaminsHistoryModule(ProfileVitaminsHistoryModule(this))
            .build()
    }

    /**
     * This is null when there is no arguments bundle and -1 when the key is missing. The value is
     * forwarded to the view model unchanged.
     */
    private val hvitamins by lazy { arguments?.getInt("hvitamins", -1) }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must come before bind, because router and viewModel are lateinit and throw if
        // read first.
        component.inject(this)
        router.bind(viewModel)

        viewModel.setHistoryVitamins(hvitamins)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<ProfileVitaminsHistoryBinding>(
            inflater,
            R.layout.profile_vitamins_history,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup runs only when the view carries a binding from the inflate above. Otherwise it is
        // skipped.
        DataBindingUtil.getBinding<ProfileVitaminsHistoryBinding>(view)?.run {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            toolbar.setNavigationOnClickListener {
                viewModel.back()
            }
            vitaminsHistoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Loads the next page once scrolling stops and the list can no longer move
                    // down. For example, the user flings to the last row and the list settles
                    // there.
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.loadMore()
                    }
                }
            })
        }
    }
}
