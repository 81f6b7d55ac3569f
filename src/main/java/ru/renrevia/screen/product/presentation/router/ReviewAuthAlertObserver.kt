/*
 * For any non-null emission, the review authentication prompt is shown on the fragment itself with
 * requestCode 1226, and the value is ignored.
 */
package ru.renrevia.screen.product.presentation.router

import androidx.lifecycle.Observer
import ru.renrevia.R
import ru.renrevia.base.showAuthAlert
import ru.renrevia.screen.product.presentation.view.ProductFragment

class ReviewAuthAlertObserver<T>(val fragment: ProductFragment) : Observer<T> {

    override fun onChanged(it: T) {
        if (it != null) {
            fragment.showAuthAlert(R.string.auth_review_product_message, requestCode = 1226)
        }
    }

}
