/*
 * Shows the actions list. In onAttach it builds its DI component, injects the router and view
 * model, and binds them, so event observers exist before any view. The view gets the view model
 * under its own lifecycle, plus scroll-driven paging. Each resume logs a list-shown analytics
 * event.
 */
package ru.renrevia.screen.action.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.ComponentHolder
import ru.renrevia.databinding.AllActionsFragmentBinding
import ru.renrevia.screen.action.di.ActionListComponent
import ru.renrevia.screen.action.di.ActionListModule
import ru.renrevia.screen.action.di.DaggerActionListComponent
import ru.renrevia.screen.action.presentation.router.ActionListRouter
import ru.renrevia.screen.action.presentation.viewmodel.AllActionsRootViewModel
import ru.renrevia.screen.brandlist.di.BrandListModule
import ru.renrevia.screen.main.di.MainComponent
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class AllActionsFragment : Fragment() {

    @Inject
    lateinit var router: ActionListRouter

    @Inject
    lateinit var viewmModel: AllActionsRootViewModel

    /**
     * Built once, on first use. The cast requires the host activity to be a ComponentHolder of
     * MainComponent.
     */
    val component: ActionListComponent by lazy {
        DaggerActionListComponent.builder()
            .actionListModule(ActionListModule(this))
            .brandListModule(BrandListModule(this))
            .mainComponent((activity as ComponentHolder<MainComponent>).component)
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before bindViewModel, which reads both lateinit fields.
        component.inject(this)
        router.bindViewModel(viewmModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: AllActionsFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.all_actions_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBinding returns null unless the view was inflated through DataBindingUtil; then
        // nothing is bound and no paging is added.
        val binding = DataBindingUtil.getBinding<AllActionsFragmentBinding>(view)
        if (binding != null) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.vm = viewmModel

            // The layout must give the list a LinearLayoutManager, or this cast throws.
            val manager = binding.list.layoutManager as LinearLayoutManager

            // Request the next page once the last item is visible
            binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // This is true on every callback while the last item shows, so loadMore can
                    // run repeatedly. For example, with 20 items it fires whenever position 19 is
                    // visible. With 0 items, -1 equals -1, so it also fires.
                    if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                        viewmModel.loadMore()
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }
            })

        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.ACTIONS_LIST_SHOW)
    }

}
