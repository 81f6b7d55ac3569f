/*
 * Hosts the order review screen. It reads the review target, a starting rating and an optional
 * existing review from the launch intent, builds a per-screen component from them that injects the
 * router and view model, and binds the inflated layout to that view model. Text typed into the
 * review and name fields is copied into the view model's message and userName values, and the
 * router closes the screen when the view model signals. Injection must come before any use of
 * router or viewModel.
 */
package ru.renrevia.screen.pharmacyorderrate.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.databinding.PharmacyOrderRateBinding
import ru.renrevia.screen.pharmacyorderrate.di.DaggerPharmacyOrderRateComponent
import ru.renrevia.screen.pharmacyorderrate.di.PharmacyOrderRateComponent
import ru.renrevia.screen.pharmacyorderrate.di.PharmacyOrderRateModule
import ru.renrevia.screen.pharmacyorderrate.presentation.router.AutoDestOrderReviewRouter
import ru.renrevia.screen.pharmacyorderrate.presentation.viewmodel.PharmacyOrderRateViewModel
import ru.renrevia.screen.pharmacyrate.domain.model.AutoDestNeedReviewModel
import ru.renrevia.screen.pharmacyreview.domain.model.AutoDestReview
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class AutoDestOrderReviewActivity : BaseActivity() {

    private val dataForReview : AutoDestNeedReviewModel? by lazy {
        intent?.extras?.getSerializable(DATA_FOR_REVIEW) as? AutoDestNeedReviewModel
    }

    private val initRating : Int by lazy {
        // A missing bundle falls back to 0 through the elvis operator; a bundle without the key
        // also gives 0, because that is getInt's default.
        intent?.extras?.getInt(EXTRA_INIT_RATING) ?: 0
    }

    private val editReview : AutoDestReview? by lazy {
        intent?.extras?.getSerializable(EXTRA_REVIEW) as? AutoDestReview
    }

    private val binding : PharmacyOrderRateBinding by lazy {
        DataBindingUtil.inflate<PharmacyOrderRateBinding>(layoutInflater, R.layout.pharmacy_order_rate, null, false)
    }

    /**
     * This is first touched by inject in onCreate, so the intent extras are read at that point
     * rather than when the activity is constructed.
     */
    private val component: PharmacyOrderRateComponent by lazy {
        DaggerPharmacyOrderRateComponent.Builder().apply {
            setAppComponent(appComponent(this@AutoDestOrderReviewActivity))
            setPharmacyOrderRateModule(PharmacyOrderRateModule(this@AutoDestOrderReviewActivity, dataForReview, initRating, editReview))
        }.build()
    }
    @Inject
    lateinit var router: AutoDestOrderReviewRouter
    @Inject
    lateinit var viewModel: PharmacyOrderRateViewModel

    companion object {
        const val DATA_FOR_REVIEW = "DATA_FOR_REVIEW"
        const val EXTRA_INIT_RATING = "extra_init_rating"
        const val EXTRA_RATING = "extra_rating"
        const val EXTRA_REVIEW = "extra_review"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run first, because router and viewModel are lateinit and throw if they are
        // read before injection.
        component.inject(this)
        setContentView(binding.root)
        router.bindViewModel(viewModel)
        // Lets the layout's bound LiveData refresh only while this activity's lifecycle is active.
        binding.lifecycleOwner = this
        binding.setVm(viewModel)
        binding.reviewText.requestFocus()
        binding.reviewText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit, clearing included, is pushed to the view model, so message always
                // mirrors the field.
                viewModel.message.value = s?.toString()

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.userName.value = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // When editing, this pre-fills the old review text. The watcher is already attached, so
        // setText also stores that text in message.
        editReview?.review?.let {
            binding.reviewText.setText(it)
            // Places the cursor after the pre-filled text so typing continues it.
            binding.reviewText.setSelection(binding.reviewText.length());
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to the screen counts as another show.
        Analytics.logEvent(Event.DRUGSTORE_RATE_SHOW, null)
    }
}
