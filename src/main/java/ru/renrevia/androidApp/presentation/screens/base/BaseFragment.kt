package ru.renrevia.androidApp.presentation.screens.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A screen over [layoutId] and its [viewModel]: once the view exists, its clicks are set
 * ([setOnClickListener]) and its data subscribed ([setOnSubscribeData]).
 */
abstract class BaseFragment<VM : ViewModel>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    abstract val viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListener()
        setOnSubscribeData()
    }

    open fun setOnClickListener() {}

    open fun setOnSubscribeData() {}

    /** True for a screen shown inside another screen (its parent's fragment manager holds it). */
    open fun isChildFragment() = false

    /** Runs [block] while the fragment's view lives. */
    fun goScopeOfView(block: suspend CoroutineScope.() -> Unit): Job =
        viewLifecycleOwner.lifecycleScope.launch(block = block)

    /** The window resizes for the keyboard while this screen shows. */
    fun softInputAdjustResize() {
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
