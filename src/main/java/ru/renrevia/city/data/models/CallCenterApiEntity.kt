/*
 * Call-center contact; a possibly absent phone copied unchanged into CallCenter.
 */
package ru.renrevia.city.data.models

import java.io.Serializable

data class CallCenterApiEntity(
    val phone: String?,
) : Serializable
