/*
 * Call-center part of the API branch, whose phone may be null.
 */
package ru.renrevia.branch.data.models

import java.io.Serializable

data class CallCenterApiEntity(
    val phone: String?
) : Serializable
