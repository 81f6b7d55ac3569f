/*
 * Shows a pharmacy's details and its reviews in a bottom sheet that opens fully expanded. In
 * onAttach, a Dagger component built from this fragment and the app component injects the router
 * and view model, and the router is then bound to the view model. The layout is inflated through
 * data binding, onViewCreated wires the binding to the view model and posts the formatted review
 * count, and onStart passes the pharmacy from the arguments to the view model, which starts
 * loading reviews. Injection in onAttach must run before any later callback reads viewModel.
 */
package ru.renrevia.screen.pharmacyreview.presentation.view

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
import ru.renrevia.databinding.PharmacyReviewBottomSheetDialogBinding
import ru.renrevia.screen.orderlist.domain.model.Pharmacy
import ru.renrevia.screen.pharmacyreview.di.DaggerPharmacyReviewComponent
import ru.renrevia.screen.pharmacyreview.di.PharmacyReviewComponent
import ru.renrevia.screen.pharmacyreview.di.PharmacyReviewModule
import ru.renrevia.screen.pharmacyreview.presentation.router.PharmacyReviewRouter
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewViewModel

class PharmacyReviewBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var router: PharmacyReviewRouter

    @Inject
    lateinit var viewModel: PharmacyReviewViewModel

    /**
     * Read lazily from the arguments under PHARMACY_KEY; null when there are no arguments or the
     * value is not a Pharmacy, and then onStart binds nothing and the review count is empty.
     */
    private val pharmacy: Pharmacy? by lazy { arguments?.get(PHARMACY_KEY) as? Pharmacy }

    /**
     * Lazy, so the component is built once per fragment instance, on its first access in onAttach.
     */
    val component: PharmacyReviewComponent by lazy {
        DaggerPharmacyReviewComponent.builder()
            .pharmacyReviewModule(PharmacyReviewModule(this))
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before router.bind and before onCreateView or onViewCreated touch viewModel,
        // since reading a lateinit field before injection throws.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        // The bottom sheet view can only be looked up once the dialog is shown, so the state is
        // set in the show listener; STATE_EXPANDED opens the sheet at full height instead of the
        // collapsed state.
        dialog?.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        // attachToParent is false because the fragment adds the returned root itself;
        // onViewCreated gets this same binding back with getBinding.
        return DataBindingUtil.inflate<PharmacyReviewBottomSheetDialogBinding>(
            inflater,
            R.layout.pharmacy_review_bottom_sheet_dialog,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the view has no binding, this block is skipped and nothing is wired.
        DataBindingUtil.getBinding<PharmacyReviewBottomSheetDialogBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            lifeOwner = this@PharmacyReviewBottomSheetDialogFragment
            // postValue delivers later on the main thread. For reviewsCount 3 this posts the
            // reviews_count plural for 3; for a null count it posts an empty string.
            viewModel.reviewCount.postValue(getReviewsCount())
            vm = viewModel
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each return to the started state binds the pharmacy again and
        // requests its reviews again.
        pharmacy?.let(viewModel::bindPharmacy)
    }

    /**
     * Uses the fragment's own resources, so the plural form follows the current configuration.
     */
    private fun getReviewsCount() = pharmacy?.reviewsCount?.let {
        resources.getQuantityString(
            R.plurals.reviews_count, it, it
        )
    } ?: ""

    companion object {
        const val PHARMACY_KEY = "PHARMACY_KEY"
    }
}
