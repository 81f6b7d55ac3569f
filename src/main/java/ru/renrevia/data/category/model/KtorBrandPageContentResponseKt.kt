/*
 * Builds a shared Json instance whose module registers three subclasses for polymorphic decoding
 * of brand page modules.
 */
@file:JvmName("KtorBrandPageContentResponseKt")

package ru.renrevia.data.category.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * Polymorphic decoding resolves only the subtypes listed here.
 */
internal val serializersModule = SerializersModule {
    polymorphic(KtorBrandPageModule::class){
        subclass(KtorTextBlockModule::class)
        subclass(KtorCarouselBannersModule::class)
        subclass(KtorCarouselGoodsModule::class)
    }
}

internal val json = Json {
    // The fully qualified name stops the builder's own serializersModule property from shadowing
    // the top-level value.
    serializersModule = ru.renrevia.data.category.model.serializersModule
}
