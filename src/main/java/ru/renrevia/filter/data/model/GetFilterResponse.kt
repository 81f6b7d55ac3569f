/*
 * The parsed filter result, holding the list of filter parameters.
 */
package ru.renrevia.filter.data.model

class GetFilterResponse(val parameters: List<FilterParameter>)
