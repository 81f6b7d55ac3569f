/*
 * Finishes the review screen when the view model asks it to. bindViewModel subscribes to close and
 * closeWithAlert for the activity's lifecycle. Each non-null value sets a result and finishes: a
 * plain close reports cancellation, and closeWithAlert returns the rating.
 */
package ru.renrevia.screen.pharmacyrate.presentation.router

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.Observer

import ru.renrevia.screen.pharmacyrate.presentation.view.AutoDestReviewActivity
import ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel

class PharmacyRateRouter(
    private val activity: AutoDestReviewActivity
) {

    fun bindViewModel(viewModel: PharmacyRateViewModel) {
        // Null values are ignored, so only a real event closes the screen.
        viewModel.close.observe(activity, Observer { if (it != null) close() })
        viewModel.closeWithAlert.observe(activity, Observer { if (it != null) closeWithAlert(it) })
    }

    private fun close() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    private fun closeWithAlert(rating: Int) {
        // The caller reads the rating back from the result intent under EXTRA_RATING.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(AutoDestReviewActivity.EXTRA_RATING, rating))
        activity.finish()
    }
}
