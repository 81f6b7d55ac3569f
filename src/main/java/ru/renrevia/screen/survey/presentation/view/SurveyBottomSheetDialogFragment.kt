/*
 * Shows the survey as a bottom sheet. On attach it builds its Dagger graph and injects itself.
 * Once the view exists, it binds the layout to the view model and watches the view model's two
 * close events. Injection in onAttach must come before onViewCreated, which reads the lateinit
 * viewModel.
 */
package ru.renrevia.screen.survey.presentation.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import ru.renrevia.base.view.SwipeResetTask

import com.google.android.material.bottomsheet.BottomSheetDialogFragment


import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.SurveyBottomSheetDialogBinding
import ru.renrevia.screen.favoritelistrename.presentation.view.DialogShowListener
import ru.renrevia.screen.survey.di.DaggerSurveyComponent
import ru.renrevia.screen.survey.di.SurveyComponent
import ru.renrevia.screen.survey.di.SurveyModule
import ru.renrevia.screen.survey.presentation.viewmodel.SurveyViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class SurveyBottomSheetDialogFragment : BottomSheetDialogFragment() {


    /**
     * Built on first access, which is the inject call in onAttach. SurveyModule receives this
     * fragment as the owner of the view model store.
     */
    private val component: SurveyComponent by lazy {
        DaggerSurveyComponent.builder()
            .setSurveyModule(SurveyModule(this))
            .setAppComponent(appComponent(this))
            .build()
    }

    /**
     * Set by injection; reading it before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SurveyViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // A ColorDrawable of 0 has zero alpha, so the dialog window background becomes
        // transparent. This call and the next are skipped when no dialog exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(DEFAULT_VALUE))

        dialog?.setOnShowListener(DialogShowListener)

        // attachToRoot is false because the dialog fragment adds the returned root itself.
        val binding: SurveyBottomSheetDialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.survey_bottom_sheet_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logs on every resume, so the event fires again when the user comes back to a sheet that
        // is still open.
        Analytics.logEvent(Event.SURVEY_SHOW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // bind returns null when the view is not a data-binding layout, and then no observers or
        // view model are attached.
        val binding = DataBindingUtil.bind<SurveyBottomSheetDialogBinding>(view)
        binding?.let {
            // Lets LiveData used in layout expressions update while the view lifecycle is active.
            binding.lifecycleOwner = viewLifecycleOwner
            viewModel.run {
                // Both events use the same observer type, differing only in the integer passed
                // with the fragment. Observing with viewLifecycleOwner removes the observers when
                // the view is destroyed.
                close.observe(viewLifecycleOwner, SurveyEventObserver(this@SurveyBottomSheetDialogFragment, 0))
                closeAndThank.observe(viewLifecycleOwner, SurveyEventObserver(this@SurveyBottomSheetDialogFragment, 1))
            }
            binding.setVm(viewModel)
            // post queues the task on the list's message queue, so it runs after onViewCreated
            // returns rather than immediately.
            it.itemList.post(SwipeResetTask(it))
        }

    }


   companion object {
       const val DEFAULT_VALUE = 0
   }




}
