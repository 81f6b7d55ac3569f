/*
 * Declares a singleton object that has no members.
 */
package ru.renrevia.screen.sales.presentation.view

object ProductsTypeTitleConverter
