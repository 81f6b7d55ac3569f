/*
 * Pairs a code with a list of string values, and is Serializable.
 */
package ru.renrevia.filter.domain.model

import java.io.Serializable

class FilterParamInDb(
    val code: String,
    val values: List<String>
) : Serializable
