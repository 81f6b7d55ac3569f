/*
 * Declares a builder that turns one model into a list of view-type items, with a shouldRender
 * check and an integer priority.
 */
package ru.renrevia.domain.viewtypebuilder

interface IViewTypeBuilder <M, VT> {
    fun buildViewType(model: @UnsafeVariance M): List<VT>
    fun shouldRender(model: M): Boolean
    val priority: Int
}
