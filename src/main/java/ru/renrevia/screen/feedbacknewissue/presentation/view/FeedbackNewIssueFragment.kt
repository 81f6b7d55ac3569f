/*
 * Hosts the form for filing a new feedback issue in a given category. onAttach builds the Dagger
 * component, injects the router and view model, and binds the router, so navigation events are
 * observed before any view exists. onViewCreated connects the data-binding layout to the view
 * model: it fills the order spinner from the view model's orders, reports spinner selections by
 * position, and pushes message text into the view model. onResume logs an analytics show event
 * chosen by category.
 */
package ru.renrevia.screen.feedbacknewissue.presentation.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.FeedbackNewIssueFragmentBinding
import ru.renrevia.screen.feedbacknewissue.di.DaggerFeedbackNewIssueComponent
import ru.renrevia.screen.feedbacknewissue.di.FeedbackNewIssueComponent
import ru.renrevia.screen.feedbacknewissue.di.FeedbackNewIssueModule
import ru.renrevia.screen.feedbacknewissue.presentation.router.FeedbackNewIssueRouter
import ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackNewIssueViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class FeedbackNewIssueFragment : Fragment() {

    @Inject lateinit var router: FeedbackNewIssueRouter

    @Inject lateinit var viewModel: FeedbackNewIssueViewModel

    /**
     * Read lazily from the arguments; a missing bundle or key falls back to "Question". It is
     * first read while building component in onAttach, so the arguments must be set before the
     * fragment attaches.
     */
    val category: String by lazy {
        arguments?.getString(ARGS_CATEGORY) ?: "Question"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // component is lazy, so this first access builds it; injection has to come before
        // router.bind, which reads both injected fields.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<FeedbackNewIssueFragmentBinding>(
            inflater, R.layout.feedback_new_issue_fragment, container, false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBinding returns the binding created in onCreateView; if the view was not inflated
        // through data binding, none of the setup below runs.
        DataBindingUtil.getBinding<FeedbackNewIssueFragmentBinding>(view)?.let { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            with(binding.orderSpinner) {
                // Placeholder item until the orders are loaded
                adapter = ArrayAdapter(
                    context,
                    R.layout.item_feedback_order,
                    R.id.text,
                    listOf("Не выбран")
                )
            }
            viewModel.orders.observe(viewLifecycleOwner, Observer { orders ->
                if(orders != null) {
                    with(binding.orderSpinner) {
                        // Position 0 is always the "Не выбран" entry, so order i in the list sits
                        // at spinner position i+1. For example, with two orders the spinner shows
                        // three rows, and picking the second order gives position 2.
                        val orderLabels = mutableListOf("Не выбран")
                        orders.map {
                            orderLabels.add(it.orderNumberAndDateLabel)
                        }
                        val adapter = ArrayAdapter(
                            context,
                            R.layout.item_feedback_order,
                            R.id.text,
                            orderLabels
                        )
                        // Dropdown rows get their own layout here, while the placeholder adapter
                        // set above keeps the default one.
                        adapter.setDropDownViewResource(R.layout.item_feedback_order_dropdown)
                        this.adapter = adapter
                    }
                }
            })
            binding.vm = viewModel

            binding.orderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                override fun onNothingSelected(parent: AdapterView<*>?) {}

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The raw spinner position is passed on, including the placeholder row, so 0
                    // means no order is chosen.
                    viewModel.orderPositionSelected(position)
                }
            }

            binding.messageInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // postValue hands the text over on a later main-thread pass, so several
                        // quick edits made before then can reach the view model as the last value
                        // only.
                        viewModel.message.postValue(it.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Categories other than the three known strings map to null and log nothing.
        when (category) {
            "Question" -> Event.FEEDBACK_CONSULT_SHOW
            "Idea" -> Event.FEEDBACK_IDEA_SHOW
            "Error" -> Event.FEEDBACK_ERROR_SHOW
            else -> null
        }?.let { Analytics.logEvent(it) }

    }

    /**
     * Built on first access, from onAttach; it passes this fragment and its category into the
     * module, which is why category is read from the arguments at that point.
     */
    val component: FeedbackNewIssueComponent by lazy {
        DaggerFeedbackNewIssueComponent.builder()
            .appComponent(appComponent(this))
            .feedbackNewIssueModule(FeedbackNewIssueModule(this, category)).build()
    }

    companion object {
        const val ARGS_CATEGORY = "args_category"
    }
}
