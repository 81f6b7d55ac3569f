/*
 * Binds a feedback-history title row. A tap on the row runs the item's onClick, and the icon turns
 * to each angle emitted by the item's rotation flow. Collection of that flow starts on bind and
 * cancels on detach or rebind. On reattach it resumes only if no job is still running.
 */
package ru.renrevia.androidApp.presentation.adapters.feedback.viewholders

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import by.kirich1409.viewbindingdelegate.viewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.renrevia.androidApp.databinding.FeedbackListTitleItemBinding
import ru.renrevia.domain.feedback.viewtype.FeedbackHistoryVT
import ru.renrevia.utils.recycler.BaseHolder

class TitleVH(view: View) : BaseHolder<FeedbackHistoryVT>(view) {
    private val binding by viewBinding(FeedbackListTitleItemBinding::bind)

    /**
     * Collector of the bound item's rotation flow; stays null until a bind supplies an item.
     */
    private var animateJob: Job? = null
    private var animator = AccelerateDecelerateInterpolator()
    private var titleItem: FeedbackHistoryVT.HistoryTitle? = null

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Bind can launch a collector before the view attaches, so this check avoids
                // starting a second one.
                if (animateJob?.isActive != true) collectRotation()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animateJob?.cancel()
            }
        })
    }

    private fun collectRotation() {
        // Before the first bind there is no item, so attaching starts nothing.
        val current = titleItem ?: return
        // Each call makes a new main-thread scope, so only cancel() in detach or rebind stops the
        // collection.
        animateJob = CoroutineScope(Dispatchers.Main).launch {
            current.rotation.collect {
                toggleRotation(it)
            }
        }
    }
    override fun onCreateViewItem(content: FeedbackHistoryVT) {
        val item = content as FeedbackHistoryVT.HistoryTitle
        titleItem = item
        // A recycled holder drops the previous item's flow before the new one is collected.
        animateJob?.cancel()
        binding.rootHistoryTitle.apply {
            setOnClickListener {
                item.onClick.invoke()
            }
        }
        collectRotation()
    }

    fun toggleRotation(deg: Float) {
        // The animator starts by itself and turns the icon from its current angle, e.g. from 0 to
        // 180.
        binding.icon.animate().rotation(deg).setInterpolator(animator)
    }
}
