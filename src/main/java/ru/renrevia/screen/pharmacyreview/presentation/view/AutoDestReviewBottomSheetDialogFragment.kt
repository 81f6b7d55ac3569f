/*
 * Shows one auto-destination's reviews in a bottom sheet that opens fully expanded. The entry read
 * from the fragment arguments seeds a Dagger component, which injects the router and view model in
 * onAttach; the router is bound right after that. The view inflates a data-binding layout and
 * gives it the view model and a review-count label. It asks for more reviews when the list stops
 * scrolling at its bottom.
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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.AutoDestReviewBottomSheetDialogBinding
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.pharmacyreview.di.AutoDestReviewComponent
import ru.renrevia.screen.pharmacyreview.di.AutoDestReviewModule
import ru.renrevia.screen.pharmacyreview.di.DaggerAutoDestReviewComponent
import ru.renrevia.screen.pharmacyreview.presentation.router.AutoDestReviewRouter
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewViewModel

class AutoDestReviewBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARGS_AUTO_DEST = "ARGS_AUTO_DEST"
    }

    @Inject
    lateinit var router: AutoDestReviewRouter

    @Inject
    lateinit var viewModel: AutoDestReviewViewModel

    private val autoDest: AutoDestCommon by lazy {
        // The arguments must hold an AutoDestCommon under ARGS_AUTO_DEST; otherwise the non-null
        // cast throws on first access.
        arguments?.get(ARGS_AUTO_DEST) as AutoDestCommon
    }

    /**
     * The component is built on first access, which is the inject call in onAttach, so the
     * arguments are read at that point.
     */
    val component: AutoDestReviewComponent by lazy {
        DaggerAutoDestReviewComponent.builder()
                .autoDestReviewModule(AutoDestReviewModule(autoDest, this))
                .appComponent(appComponent(this))
                .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before bind, because router and viewModel are lateinit and stay
        // unset until injected.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window background so that only the inflated layout's drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // When the dialog is shown, the sheet is forced to the expanded state instead of starting
        // collapsed.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val dataBinding = DataBindingUtil.inflate<AutoDestReviewBottomSheetDialogBinding>(inflater, R.layout.auto_dest_review_bottom_sheet_dialog, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DataBindingUtil.getBinding<AutoDestReviewBottomSheetDialogBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            lifeOwner = this@AutoDestReviewBottomSheetDialogFragment

            viewModel.reviewCount.postValue(getReviewsCount())

            vm = this@AutoDestReviewBottomSheetDialogFragment.viewModel

            reviewsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Here the list cannot scroll any further down and scrolling has settled, so
                    // loadMore runs once for each stop at the end of the list.
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.loadMore()
                    }
                }
            })
        }
    }

    private fun getReviewsCount(): String {
        // The count is both the plural selector and the format argument, so 5 yields the plural
        // form for 5, showing 5. A null count gives an empty label.
        return autoDest.reviewsCount?.let { resources.getQuantityString(R.plurals.reviews_count, it, it) } ?: ""
    }
}
