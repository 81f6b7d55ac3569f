/*
 * Gson reads and writes each constant under its annotated JSON name.
 */
package ru.renrevia.screen.neworder.domain.model

import com.google.gson.annotations.SerializedName

enum class LoyaltyType {
    @SerializedName("mnogoru")
    MNOGO_RU,

    @SerializedName("vitamins")
    VITAMINS
}
