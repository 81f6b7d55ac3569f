/*
 * Shows the files held by AddFileViewModel in a RecyclerView whose items are laid out in wrapping
 * rows. When the view is created, the recycler gets the adapter, a divider decoration and a
 * flexbox layout manager. The files flow then passes every list it emits to that same adapter.
 */
package ru.renrevia.androidApp.presentation.screens.feedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FeedbackAddFileFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.feedback.AddFileAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.base.view.BaseDividerDecorator
import ru.renrevia.presentation.viewmodels.feedback.AddFileViewModel

class AddFileFragment : BaseFragment<AddFileViewModel>(R.layout.feedback_add_file_fragment) {

    private val binding by viewBinding(FeedbackAddFileFragmentBinding::bind)
    override val viewModel: AddFileViewModel by viewModels()

    /**
     * The adapter is lazy and belongs to the fragment rather than the view, so the same instance
     * is reattached if the view is recreated.
     */
    internal val adapter by lazy { AddFileAdapter() }

    private val defaultMargin = 8
    /**
     * This is lazy because requireContext throws before the fragment is attached; it is first read
     * in setAdapterInRecyclerView, after onViewCreated has started.
     */
    private val decorator by lazy {
        BaseDividerDecorator.create(
            requireContext(),
            defaultMargin,
            defaultMargin,
            defaultMargin
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapterInRecyclerView()
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        goScopeOfView {
            // collect suspends and keeps running, so each new list the flow emits is passed to
            // updateList.
            viewModel.files.collect {
                adapter.updateList(it)
            }
        }
    }

    private fun setAdapterInRecyclerView() {
        with(binding) {
            filesRecycler.adapter = adapter
            filesRecycler.addItemDecoration(decorator)
            // Items fill each row from the start edge and wrap onto a new line when the next one
            // does not fit.
            filesRecycler.layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
        }
    }

}
