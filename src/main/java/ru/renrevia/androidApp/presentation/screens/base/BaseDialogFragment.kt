/*
 * Base for dialog fragments driven by a BaseViewModel: subclasses supply the view model, which
 * gets onInit in C, and every non-empty message from its events flow is shown once the view is
 * created.
 */
package ru.renrevia.androidApp.presentation.screens.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.utils.showMessage
import ru.renrevia.base.BaseViewModel

abstract class BaseDialogFragment<ViewModel : BaseViewModel> : DialogFragment(), IIsChildDialogFragment {
    
    abstract fun getViewModel(): ViewModel

    override fun C(savedInstanceState: Bundle?) {
        super.C(savedInstanceState)
        e0()
        getViewModel().onInit()
    }

    override fun E() {
        super.E()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in the fragment's lifecycleScope, so collection stops when the fragment is
        // destroyed; empty strings are skipped rather than shown.
        lifecycleScope.launch {
            getViewModel().events.collect { message ->
                if(message.isNotEmpty()) {
                    requireContext().showMessage(message, {}, false)
                }
            }
        }
    }

}
