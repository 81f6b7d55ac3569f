/*
 * Shows the survey-respect screen as a bottom sheet whose layout is bound to the injected view
 * model. Dependencies are injected in onAttach, where the router also starts watching the view
 * model. onCreateView prepares the dialog window and inflates the binding, and onViewCreated hands
 * the view model and the view lifecycle to that binding.
 */
package ru.renrevia.screen.surveyrespect.presentation.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.SurveyRespectBottomSheetDialogBinding
import ru.renrevia.screen.favoritelistrename.presentation.view.DialogShowListener
import ru.renrevia.screen.surveyrespect.di.DaggerSurveyRespectComponent
import ru.renrevia.screen.surveyrespect.di.SurveyRespectComponent
import ru.renrevia.screen.surveyrespect.di.SurveyRespectModule
import ru.renrevia.screen.surveyrespect.presentation.router.SurveyRespectRouter
import ru.renrevia.screen.surveyrespect.presentation.viewmodel.SurveyRespectViewModel

class SurveyRespectBottomSheetDialogFragment: BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: SurveyRespectViewModel

    @Inject
    lateinit var router: SurveyRespectRouter

    /**
     * Built lazily on first use, which is the inject call in onAttach, and reused if the fragment
     * attaches again.
     */
    private val component: SurveyRespectComponent by lazy {
        DaggerSurveyRespectComponent.Builder()
            .setSurveyRespectModule(SurveyRespectModule(this))
            .setAppComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
        // Must follow inject, since viewModel and router are lateinit and unset before it.
        router.observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setOnShowListener(DialogShowListener)
        return DataBindingUtil.inflate<SurveyRespectBottomSheetDialogBinding>(
            inflater,
            R.layout.survey_respect_bottom_sheet_dialog,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil
            .getBinding<SurveyRespectBottomSheetDialogBinding>(
                view
            )
            ?.apply {
                // viewLifecycleOwner lets bound LiveData stop updating once the view is destroyed,
                // even while the fragment lives on.
                lifecycleOwner = viewLifecycleOwner
                vm = viewModel
            }
    }

}
