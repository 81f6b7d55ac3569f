/*
 * Holds no state, so a non-null instance alone switches cash-payment filtering on.
 */
package ru.renrevia.presentation.viewmodels.maps

class CashPayFilter
