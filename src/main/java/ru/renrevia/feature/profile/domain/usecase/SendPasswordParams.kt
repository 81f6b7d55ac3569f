package ru.renrevia.feature.profile.domain.usecase

/** Sign-in by phone and code/password; the referral code and link come with a new user's first sign-in. */
class SendPasswordParams(
    val phone: String,
    val password: String,
    val couponCode: String?,
    val referralLink: String?,
    val showedAddSubscription: Boolean,
)
