/*
 * Turns the view model's live signals into how the review screen closes: each observer either sets
 * the activity result and finishes it, or shows a message. bindViewModel ties every observer to
 * the activity's lifecycle, so it should be called once the view model exists. Cancel paths return
 * RESULT_CANCELED, success paths return RESULT_OK, and a close with a rating also returns that
 * rating as an extra.
 */
package ru.renrevia.screen.pharmacyorderrate.presentation.router

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import ru.renrevia.R
import ru.renrevia.base.showAuthPrompt
import ru.renrevia.screen.pharmacyorderrate.presentation.view.AutoDestOrderReviewActivity
import ru.renrevia.screen.pharmacyorderrate.presentation.viewmodel.PharmacyOrderRateViewModel
import ru.renrevia.screen.pharmacyreview.domain.model.AutoDestReview

class AutoDestOrderReviewRouter(private val activity: AutoDestOrderReviewActivity) {

    fun bindViewModel(viewModel: PharmacyOrderRateViewModel) {
        viewModel.close.observe(activity, Observer {
            if (it != null) {
                cancelAndFinish()
            }
        })
        viewModel.closeWithAlert.observe(activity, Observer {
            if(it != null) {
                finishWithRating(it)
            }
        })
        // Unlike the close, rating, auth and error observers, this one and the edit-success
        // observer finish even when the emitted value is null.
        viewModel.closeOnDelete.observe(activity, Observer {
            finishAfter(it)
        })
        viewModel.unauthAlert.observe(activity, Observer {
            if (it != null) {
                // The passed block closes the screen as cancelled; when showAuthPrompt runs it is
                // decided inside that function.
                activity.showAuthPrompt(R.string.auth_prompt_new_auth_order_review_add) {
                    cancelAndFinish()
                }
            }
        })
        viewModel.showError.observe(activity, Observer {
            if (it != null) {
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.reviewEditSuccessEvent.observe(activity, Observer {
            finishAfter(it)
        })
    }
    /**
     * The review argument only picks this overload and is not sent back to the caller.
     */
    private fun finishAfter(data: AutoDestReview?) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private fun finishAfter(data: Unit?) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private fun cancelAndFinish() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    /**
     * The caller reads the rating from EXTRA_RATING; for example, a rating of 4 comes back as
     * extra_rating = 4.
     */
    private fun finishWithRating(rating: Int) {
        activity.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(AutoDestOrderReviewActivity.EXTRA_RATING, rating)
        })
        activity.finish()
        // A toast outlives the finished screen.
        Toast.makeText(activity.applicationContext,
                "Спасибо, Ваши отзывы помогают нам делать сервис удобнее и лучше!",
                Toast.LENGTH_LONG).show()
    }
}
