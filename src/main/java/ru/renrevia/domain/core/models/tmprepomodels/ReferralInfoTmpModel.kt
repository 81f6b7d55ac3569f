package ru.renrevia.domain.core.models.tmprepomodels

/**
 * A referral link's id and, where the link names one, its type.
 */
data class ReferralInfoTmpModel(
    val id: String,
    val type: String?
)
