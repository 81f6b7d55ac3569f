/*
 * Shows a feedback history list with three category buttons. It forwards each user action to
 * FeedbackViewModel and renders that model's issues stream through FeedbackHistoryAdapter. Data is
 * reloaded, and the screen reported as seen, every time the fragment resumes.
 */
package ru.renrevia.androidApp.presentation.screens.feedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FeedbackFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.feedback.FeedbackHistoryAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.presentation.viewmodels.feedback.FeedbackViewModel
import ru.renrevia.utils.recycler.EndItemListener

class FeedbackFragment() : BaseFragment<FeedbackViewModel>(R.layout.feedback_fragment) {

    private val binding by viewBinding(FeedbackFragmentBinding::bind)

    private val adapter by lazy { FeedbackHistoryAdapter() }

    override val viewModel by viewModels<FeedbackViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Item animations are switched off, so list updates redraw rows without animating.
        binding.list.itemAnimator = null
        binding.list.adapter = adapter
    }

    override fun onDestroyView() {
        // The lazily created adapter lives as long as the fragment, so it is detached here to drop
        // the destroyed RecyclerView's hold on it; the same adapter is reattached when the view is
        // recreated.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the list is refetched
        // each time.
        viewModel.loadData()
        viewModel.reportScreenSeen()
    }

    override fun setOnClickListener() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.feedbackCategory.question.setOnClickListener {
            viewModel.onQuestionClick()
        }

        binding.feedbackCategory.error.setOnClickListener {
            viewModel.onErrorClick()
        }

        binding.feedbackCategory.idea.setOnClickListener {
            viewModel.onIdeaClick()
        }

        // When the adapter reaches its end position, the view model is asked for the next page.
        adapter.setEndItemListener(object : EndItemListener {
            override fun onEndPosition() {
                viewModel.nextPageIssue()
            }
        })
    }

    override fun setOnSubscribeData() {
        goScopeOfView {
            // Each emitted list is handed to the adapter's updateList.
            viewModel.issues.collect { list ->
                adapter.updateList(list)
            }
        }
    }
}
