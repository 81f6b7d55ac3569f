/*
 * Hosts the review screen. It builds a Dagger component from the order carried in the launching
 * intent, injects the router and view model, and inflates the data-bound layout. It then lets the
 * router finish the activity on view-model events. It watches the star rating: the first positive
 * rating opens a non-cancellable dialog asking whether to write a review, and later ratings only
 * toggle the submit button.
 */
package ru.renrevia.screen.pharmacyrate.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import javax.inject.Inject

import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.databinding.PharmacyRateBinding
import ru.renrevia.screen.pharmacyrate.di.DaggerPharmacyRateComponent
import ru.renrevia.screen.pharmacyrate.di.PharmacyRateComponent
import ru.renrevia.screen.pharmacyrate.di.PharmacyRateModule
import ru.renrevia.screen.pharmacyrate.domain.model.AutoDestNeedReviewModel
import ru.renrevia.screen.pharmacyrate.presentation.router.PharmacyRateRouter
import ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class AutoDestReviewActivity : BaseActivity() {

    companion object {
        /**
         * The launching intent must carry a Serializable AutoDestNeedReviewModel under this key.
         */
        const val DATA_FOR_REVIEW = "ORDER_FOR_REVIEW"
        const val EXTRA_RATING = "extra_rating"
    }

    @Inject
    lateinit var router: PharmacyRateRouter
    @Inject
    lateinit var viewModel: PharmacyRateViewModel
    /**
     * Set once the dialog has been shown, so the dialog appears at most once for this instance.
     */
    var isAskedForReview = false
    /**
     * Read lazily, first through component during onCreate. A missing or wrong-type extra throws
     * IllegalStateException.
     */
    private val orderForReview: AutoDestNeedReviewModel by lazy {
        intent?.extras?.getSerializable(
            DATA_FOR_REVIEW
        ) as? AutoDestNeedReviewModel ?: error("review data is null")
    }
    /**
     * Inflated without a parent; setContentView attaches its root.
     */
    internal val binding: PharmacyRateBinding by lazy {
        DataBindingUtil.inflate<PharmacyRateBinding>(layoutInflater, R.layout.pharmacy_rate, null, false)
    }
    val component: PharmacyRateComponent by lazy {
        DaggerPharmacyRateComponent.builder()
            .appComponent(appComponent(this))
            .pharmacyRateModule(PharmacyRateModule(this, orderForReview))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the lateinit router and viewModel, which every later step reads; reading them
        // earlier would throw.
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        router.bindViewModel(viewModel)
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        with(binding) {
            lifecycleOwner = this@AutoDestReviewActivity
            vm = viewModel
            viewModel.stars.observe(
                this@AutoDestReviewActivity,
                Observer { rating ->
                    if (rating != null) {
                        // After the dialog, a positive rating such as 3 shows the submit button
                        // and 0 hides it.
                        if (isAskedForReview) {
                            makeReview.visibility = if (rating > 0) View.VISIBLE else View.GONE
                            return@Observer
                        }
                        // A zero rating before the dialog does nothing.
                        if (rating > 0) {
                            isAskedForReview = true
                            val builder = AlertDialog.Builder(this@AutoDestReviewActivity)
                            builder.setCancelable(false)
                            builder.setMessage(R.string.auto_dest_review_alert_message)
                            // Yes reveals and focuses the text field, opens the keyboard, then
                            // shows the submit button.
                            builder.setPositiveButton(R.string.yes) { _, _ ->
                                reviewText.visibility = View.VISIBLE
                                reviewText.requestFocus()
                                inputManager?.showSoftInput(reviewText, 0)
                                makeReview.visibility = View.VISIBLE
                            }
                            // No calls viewModel.makeReview at once and never shows the text
                            // field.
                            builder.setNegativeButton(R.string.no) { _, _ ->
                                viewModel.makeReview()
                            }
                            builder.show()
                        }
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to the screen logs it again.
        Analytics.logEvent(Event.DRUGSTORE_RATE_SHOW)
    }
}
