/*
 * Marker interface with no members, implemented by ProductFiltersDelegate.
 */
package ru.renrevia.domain.filters

interface IProductFiltersDelegate
