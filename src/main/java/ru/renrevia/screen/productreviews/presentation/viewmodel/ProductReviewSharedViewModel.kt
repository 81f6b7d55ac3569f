/*
 * Shares one product review list through LiveData with every screen that observes this view model.
 */
package ru.renrevia.screen.productreviews.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.screen.productreviews.domain.model.ProductReview

class ProductReviewSharedViewModel : BaseViewModel() {

    val reviewData = MutableLiveData<List<ProductReview>>()

    fun setProductReview(reviews: List<ProductReview>) {
        // postValue can be called from a background thread; observers receive the list later on
        // the main thread.
        reviewData.postValue(reviews)
    }
}
