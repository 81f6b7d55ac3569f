/*
 * Declares an empty generic marker interface over a model type M and a view type VT.
 */
package ru.renrevia.domain.viewtypebuilder

interface IViewTypesBuilder <M, VT>
