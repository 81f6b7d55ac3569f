/*
 * Runs the pharmacy rating screen for the order passed in the launching intent. In onCreate,
 * injection builds the Dagger component, which reads the order extra, then the layout is inflated,
 * set as content and bound to the injected view model. Observers on the view model's stars and
 * review values show or hide the review field, keyboard and send button.
 */
package ru.renrevia.screen.pharmacyrate.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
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
import ru.renrevia.screen.pharmacyrate.domain.OrderForReview
import ru.renrevia.screen.pharmacyrate.presentation.router.PharmacyRateRouter
import ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class PharmacyRateActivity : BaseActivity() {
    companion object {
        const val ORDER_FOR_REVIEW = "ORDER_FOR_REVIEW"
        const val EXTRA_RATING = "extra_rating"
    }

    @Inject lateinit var router: PharmacyRateRouter
    @Inject lateinit var viewModel: PharmacyRateViewModel

    private val orderForReview by lazy {
        // The first read happens when the component is built during onCreate, so a missing extra
        // stops the screen at start.
        intent?.extras?.getParcelable<OrderForReview>(ORDER_FOR_REVIEW) ?: throw IllegalStateException("order must be pass")
    }
    private val binding by lazy {
        DataBindingUtil.inflate<PharmacyRateBinding>(layoutInflater, R.layout.pharmacy_rate,null,false)
    }

    val component: PharmacyRateComponent by lazy {
        DaggerPharmacyRateComponent.builder()
            .appComponent(appComponent())
            .pharmacyRateModule(PharmacyRateModule("rate", this, orderForReview))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because router and viewModel are read later in this method.
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        router.bindViewModel(viewModel)

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        binding.apply {
            // Without a lifecycle owner, the layout's bindings would not follow the view model's
            // LiveData changes.
            lifecycleOwner = this@PharmacyRateActivity
            vm = viewModel
        }
        viewModel.stars.observe(this, Observer {
            it?.let { value ->
                if (value > 0) {
                    binding.reviewText.visibility = View.VISIBLE
                    binding.reviewText.requestFocus()
                    imm?.showSoftInput(binding.reviewText, 0)
                } else {
                    // The keyboard is hidden before the field is set to GONE, while its window
                    // token can still be read.
                    imm?.hideSoftInputFromWindow(binding.reviewText.windowToken, 0)
                    binding.reviewText.visibility = View.GONE
                }
                setupVisibilitySendReviewButton()
            }
        })
        viewModel.review.observe(this, Observer {
            // A null review is skipped, so the button keeps its last state.
            it?.let {
                setupVisibilitySendReviewButton()
            }
        })
    }

    /**
     * Shows the button only when there is a rating and a non-empty review: stars 3 with an empty
     * review gives GONE, and null stars count as 0.
     */
    private fun setupVisibilitySendReviewButton(){
        var visibility = View.VISIBLE
        if ((viewModel.stars.value ?: 0) > 0) {
            if (viewModel.review.value.isNullOrEmpty())
                visibility = View.GONE
        } else
            visibility = View.GONE
        binding.makeReview.visibility = visibility
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on first display.
        Analytics.logEvent(Event.DRUGSTORE_RATE_SHOW)
    }
}
