/*
 * Registers the three concrete question classes under KtorQuestion, so polymorphic decoding can
 * choose one by its serial name.
 */
package ru.renrevia.feature.surveys.data.model

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

val contentSerializersModule = SerializersModule {
    // A KtorQuestion subtype that is not listed here has no serializer registered in this module.
    polymorphic(KtorQuestion::class) {
        subclass(KtorSingleOptionQuestion::class, KtorSingleOptionQuestion.serializer())
        subclass(KtorMultiOptionsQuestion::class, KtorMultiOptionsQuestion.serializer())
        subclass(KtorTextFieldQuestion::class, KtorTextFieldQuestion.serializer())
    }
}
