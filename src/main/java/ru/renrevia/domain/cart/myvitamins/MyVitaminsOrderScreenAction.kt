/*
 * Sealed base for actions the vitamins order screen emits; no subtypes are declared.
 */
package ru.renrevia.domain.cart.myvitamins

sealed class MyVitaminsOrderScreenAction
