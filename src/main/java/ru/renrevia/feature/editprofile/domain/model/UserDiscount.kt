/*
 * User discount kinds: two carry an Int amount; the promo code carries none.
 */
package ru.renrevia.feature.editprofile.domain.model

sealed class UserDiscount() {
    class VitaminDiscount(val amount: Int) : UserDiscount()
    class PersonalDiscount(val amount: Int) : UserDiscount()
    data object PersonalPromoCode : UserDiscount()
}
