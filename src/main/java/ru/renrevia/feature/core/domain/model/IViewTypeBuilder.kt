package ru.renrevia.feature.core.domain.model

interface IViewTypeBuilder<M: Any, VT> {

    /**
     * One model may produce several view items.
     */
    fun build(model: M): List<VT>

    /**
     * Является ли данный билдер подходящим для
     * обработки данного [model]
     */
    fun matches(model: M): Boolean

    /**
     * Тип билдера.
     */
    val viewType: Int
}
