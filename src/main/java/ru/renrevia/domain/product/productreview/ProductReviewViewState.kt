/*
 * Immutable review screen state, holding the form inputs, the loading and button flags and an
 * optional error.
 */
package ru.renrevia.domain.product.productreview

import ru.renrevia.feature.productreview.domain.model.ReviewState

data class ProductReviewViewState(
	val isLoading:Boolean,
	val state: ReviewState,
	val rating:Int,
	val userName:String,
	val review:String,
	val isButtonEnabled: Boolean,
val isButtonLoading: Boolean,
val error: String?
) {
	/**
	 * The hand-written equals still compares all eight properties and stops at the first
	 * difference, while the data class keeps its generated hashCode over the same properties, so
	 * the two agree.
	 */
	override fun equals(other: Any?): Boolean{
		if (this === other) return true
		if (other !is ProductReviewViewState) return false

		if (isLoading != other.isLoading) return false
		if (state != other.state) return false
		if (rating != other.rating) return false
		if (userName != other.userName) return false
		if (review != other.review) return false
		if (isButtonEnabled != other.isButtonEnabled) return false
		if (isButtonLoading != other.isButtonLoading) return false
		if (error != other.error) return false

		return true
	}

}
