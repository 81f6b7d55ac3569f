package ru.renrevia.feature.filters.domain.model

/**
 * Declares no members, so implementers take on no obligations.
 */
interface IProductFiltersDelegate
