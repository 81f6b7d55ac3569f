/*
 * Serializable holder for complaint data: optional preset reason strings plus an optional
 * free-text reason.
 */
package ru.renrevia.screen.pharmacyreview.data.model

import java.io.Serializable

data class AutoDestComplaintsApi(
    val standardReasons: List<String>?,
    val customReason: String?,
) : Serializable
