/*
 * Sealed set of discount kinds; the two numeric kinds carry an integer amount.
 */
package ru.renrevia.domain.profile

sealed class UserDiscount {

    class PersonalDiscount(val amount: Int) : UserDiscount()

    class VitaminDiscount(val amount: Int) : UserDiscount()

    data object PersonalPromoCode : UserDiscount()

}
