/*
 * Lets a child page ask its host to select a tab by position.
 */
package ru.renrevia.screen.renrevia.presentation.view

interface TabClickCallback {
    fun selectTab(index: Int)
}
