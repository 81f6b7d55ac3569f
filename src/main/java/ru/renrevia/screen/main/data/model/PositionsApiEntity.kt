/*
 * Banner lists per screen slot. SerializedName maps the snake_case JSON keys, and any slot may be
 * absent.
 */
package ru.renrevia.screen.main.data.model

import com.google.gson.annotations.SerializedName

class PositionsApiEntity(
    @SerializedName("cart_top")
    val cartTop: BannersApiEntity?,
    @SerializedName("delivery_schedule")
    val deliverySchedule: BannersApiEntity?,
    @SerializedName("homepage1")
    val homepage1: BannersApiEntity?
)
