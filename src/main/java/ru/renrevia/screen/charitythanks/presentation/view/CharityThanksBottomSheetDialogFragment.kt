/*
 * Shows the charity thanks screen as a bottom sheet that opens fully expanded over a transparent
 * window background. Dependencies come from a lazily built component in onAttach, and the router
 * is bound to the view model there, before any view exists. onCreateView then inflates the
 * data-binding layout, and onViewCreated hands that binding the view model and the view's
 * lifecycle.
 */
package ru.renrevia.screen.charitythanks.presentation.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.CharityThanksBottomSheetDialogBinding
import ru.renrevia.screen.charitythanks.di.CharityThanksModule
import ru.renrevia.screen.charitythanks.di.DaggerCharityThanksComponent
import ru.renrevia.screen.charitythanks.presentation.router.CharityThanksRouter
import ru.renrevia.screen.charitythanks.presentation.viewmodel.CharityThanksViewModel

class CharityThanksBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: CharityThanksViewModel

    @Inject
    lateinit var router: CharityThanksRouter

    /**
     * Lazy, so the component is built at most once per fragment instance; the module receives this
     * fragment for the router and the view model store.
     */
    private val component by lazy {
        DaggerCharityThanksComponent.builder()
            .charityThanksModule(CharityThanksModule(this))
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before bindViewModel, since router and viewModel are lateinit and reading them
        // first would throw.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window's own background so only the inflated layout draws behind the sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setOnShowListener { dialogInterface ->
            // Opens the sheet fully as soon as it is shown
            (dialogInterface as? BottomSheetDialog)
                ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        val binding: CharityThanksBottomSheetDialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.charity_thanks_bottom_sheet_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.getBinding<CharityThanksBottomSheetDialogBinding>(view)?.run {
            // The view's lifecycle, not the fragment's, so bound LiveData stops updating once this
            // view is destroyed.
            lifecycleOwner = this@CharityThanksBottomSheetDialogFragment.viewLifecycleOwner
            vm = viewModel
        }
    }
}
