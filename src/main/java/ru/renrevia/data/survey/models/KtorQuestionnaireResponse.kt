/*
 * Registers the three question subclasses so that KtorQuestion values decode polymorphically.
 */
package ru.renrevia.data.survey.models

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * A format must be built with this module for questions typed as KtorQuestion to resolve to their
 * concrete subclass.
 */
val contentSerializersModule = SerializersModule {
    polymorphic(KtorQuestion::class) {
        subclass(KtorSingleOptionQuestion::class)
        subclass(KtorMultiOptionsQuestion::class)
        subclass(KtorTextFieldQuestion::class)
    }
}
