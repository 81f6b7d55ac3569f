/*
 * Turns events from ProductReviewsViewModel into navigation on the NavController of the fragment
 * it wraps. bindViewModel registers one observer per event with the fragment as lifecycle owner.
 * Each observer ignores null values, then either pops the back stack or opens the new-review or
 * review-details destination.
 */
package ru.renrevia.screen.productreviews.presentation.router

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.screen.productreviews.presentation.view.ProductReviewsFragment
import ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewsViewModel

class ProductReviewsRouter(
    private val fragment: ProductReviewsFragment
) {

    /**
     * The controller is looked up on first use, which is inside an observer or back(), so the
     * fragment must sit in a nav host by then.
     */
    private val navController : NavController by lazy {  NavHostFragment.findNavController(fragment) }

    fun bindViewModel(viewModel : ProductReviewsViewModel) {
        viewModel.backEvent.observe(fragment) {
            if (it != null) {
                back()
            }
        }
        viewModel.reviewWriteClick.observe(fragment) {
            if (it != null) {
                // The event value is the product id, passed on under the same key the fragment
                // reads.
                navController.navigate(R.id.to_product_review_new, bundleOf(ProductReviewsFragment.ARGS_PRODUCT_ID to it))
            }
        }
        viewModel.reviewClick.observe(fragment) {
            if (it != null) {
                navController.navigate(R.id.to_product_review_details, it)
            }
        }
        viewModel.reviewClickComment.observe(fragment) {
            if (it != null) {
                // The flag is put before putAll, so the same key in the event bundle would
                // overwrite it.
                navController.navigate(R.id.to_product_review_details, Bundle().apply {
                    putBoolean("args_start_write_comment", true)
                    putAll(it)
                })
            }
        }
    }

    fun back() {
        navController.popBackStack()
    }

}
