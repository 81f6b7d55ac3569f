package ru.renrevia.screen.pharmacyreview.domain.model

import java.io.Serializable

/**
 * Набор жалоб на отзыв.
 */
data class AutoDestComplaints(

    /**
     * Одна или несколько причин жалоб из стандартного набора
     */
    private val standardReasons: List<String>?,

    /**
     * Кастомная жалоба с описанием
     */
    private val customReason: String?
) : Serializable
