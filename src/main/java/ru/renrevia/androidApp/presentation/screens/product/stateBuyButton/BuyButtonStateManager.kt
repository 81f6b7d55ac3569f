/*
 * Declares a class with a no-argument constructor and no members.
 */
package ru.renrevia.androidApp.presentation.screens.product.stateBuyButton

class BuyButtonStateManager()
