/*
 * Actions for the vitamins order screen; no subclasses are declared.
 */
package ru.renrevia.feature.vitsinfo.domain.model

sealed class MyVitaminsOrderScreenAction
