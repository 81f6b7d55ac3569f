package ru.renrevia.feature.core.domain.model

/**
 * @property M тип входного объекта
 * @property VT тип выходного объекта
 */
interface IViewTypesBuilder<M: Any, VT> {
    val viewTypeBuilders: List<IViewTypeBuilder<M, VT>>
}
