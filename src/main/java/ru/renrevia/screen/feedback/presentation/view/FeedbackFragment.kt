/*
 * Hosts the feedback screen. onAttach builds the dependency component, injects the router and view
 * model and binds them. onCreateView inflates the data-binding layout. onViewCreated wires the
 * list's order and its scroll metrics to the view model. Each resume logs an analytics event and
 * notifies the view model.
 */
package ru.renrevia.screen.feedback.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.FeedbackFragmentBinding
import ru.renrevia.screen.feedback.di.DaggerFeedbackComponent
import ru.renrevia.screen.feedback.di.FeedbackComponent
import ru.renrevia.screen.feedback.di.FeedbackModule
import ru.renrevia.screen.feedback.presentation.router.FeedbackRouter
import ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class FeedbackFragment : Fragment() {

    /**
     * Built once per fragment instance from the app component and a module holding this fragment.
     */
    val component: FeedbackComponent by lazy {
        DaggerFeedbackComponent.builder()
            .appComponent(appComponent(this))
            .feedbackModule(FeedbackModule(this))
            .build()
    }

    @Inject
    lateinit var router: FeedbackRouter

    @Inject
    lateinit var viewModel: FeedbackViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before bind, because router and viewModel are lateinit and reading
        // them earlier throws.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(Event.FEEDBACK_SHOW)
        viewModel.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = DataBindingUtil
            .inflate<FeedbackFragmentBinding>(inflater, R.layout.feedback_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fetches the binding created in onCreateView; a view without one skips all setup.
        val binding = DataBindingUtil.getBinding<FeedbackFragmentBinding>(view)
            ?.apply {
                // The view's lifecycle owner stops binding updates once the view is destroyed.
                lifecycleOwner = this@FeedbackFragment.viewLifecycleOwner
            } ?: return

        // Authorized users see the list in normal order, others in reverse
        viewModel.isAuthed.observe(viewLifecycleOwner, Observer {
            // A null value leaves the current order unchanged.
            it?.let {
                val manager = (binding.list.layoutManager as LinearLayoutManager)
                // For example, isAuthed false sets reverseLayout to true, so the list lays out
                // from the bottom.
                manager.reverseLayout = !it
            }
        })

        binding.vm = viewModel

        // The cast requires the layout to give the list a LinearLayoutManager; any other type
        // throws ClassCastException here.
        val layoutManager = (binding.list.layoutManager as LinearLayoutManager)
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount
                val pastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // For example, 50 items with 10 children on screen and position 49 last visible
                // pass (10, 49, 50).
                viewModel.listScrolled(visibleItemCount, pastVisibleItemPosition, totalItemCount)
            }
        })
    }
}
