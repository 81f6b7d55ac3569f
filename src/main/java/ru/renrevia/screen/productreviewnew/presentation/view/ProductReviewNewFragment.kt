/*
 * Runs the screen for writing a new product review. The DI component is built from the product id
 * argument, then injects the router and view model, and the inflated layout is bound to that view
 * model. Text typed in the review field flows into the view model's message. The view model's
 * signals show or hide the keyboard and, once a review is added, put it into the activity-scoped
 * shared review list before going back. While the screen is resumed, MainActivity's bottom
 * navigation is hidden.
 */
package ru.renrevia.screen.productreviewnew.presentation.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.call
import ru.renrevia.base.hideKeyboard
import ru.renrevia.base.showKeyboard
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.ProductReviewNewFragmentBinding
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.screen.productreviewnew.di.DaggerProductReviewNewComponent
import ru.renrevia.screen.productreviewnew.di.ProductReviewNewComponent
import ru.renrevia.screen.productreviewnew.di.ProductReviewNewModule
import ru.renrevia.screen.productreviewnew.presentation.router.ProductReviewNewRouter
import ru.renrevia.screen.productreviewnew.presentation.viewmodel.ProductReviewNewViewModel
import ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewSharedViewModel

class ProductReviewNewFragment : Fragment() {

    companion object {
        const val ARGS_PRODUCT_ID = "args_product_id"
    }

    @Inject
    lateinit var router: ProductReviewNewRouter

    @Inject
    lateinit var viewModel: ProductReviewNewViewModel
    /**
     * A missing or null argument becomes "-1".
     */
    private val productId: String by lazy { arguments?.getString(ARGS_PRODUCT_ID) ?: "-1" }
    internal val sharedViewModel by activityViewModels<ProductReviewSharedViewModel>()


    /**
     * Built once, on first access in onAttach, so productId is read only after the arguments are
     * available.
     */
    val component: ProductReviewNewComponent by lazy {
        DaggerProductReviewNewComponent.builder()
            .appComponent(appComponent(this))
            .productReviewNewModule(ProductReviewNewModule(this, productId))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before bindViewModel: both fields are lateinit and would throw if read before
        // injection.
        component.inject(this)
        router.bindViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<ProductReviewNewFragmentBinding>(
        inflater, R.layout.product_review_new_fragment, container, false
    ).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns the binding made in onCreateView; if it is null, nothing is wired.
        DataBindingUtil.getBinding<ProductReviewNewFragmentBinding>(view)?.apply {

            lifecycleOwner = viewLifecycleOwner

            viewModel.isShowReviewText.observe(viewLifecycleOwner) { show ->
                if (show != null) {
                    // Posting defers focus and keyboard work until the view's queued work has run;
                    // a null value does nothing.
                    reviewText.post {
                        if (show) {
                            requireActivity().showKeyboard()
                            reviewText.requestFocus()
                        } else {
                            hideKeyboard()
                        }
                    }
                }
            }

            viewModel.newReviewAddedEvent.observe(viewLifecycleOwner) { newReview ->
                (sharedViewModel.reviewData.value ?: emptyList()).let { currentReviews ->
                    sharedViewModel.setProductReview(mutableListOf(newReview).apply {
                        addAll(currentReviews)
                    })
                    // Fires only after the shared list is updated.
                    viewModel.backEvent.call()
                }
            }

            vm = viewModel
            reviewText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Runs on every edit; a null editable posts null.
                    viewModel.message.postValue(editable?.toString())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })

        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.hideBottomNavigation(true)
    }

    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.hideBottomNavigation(false)
        hideKeyboard()
    }
}
