/*
 * Shared lenient Json instance for brand page payloads that ignores unknown keys and accepts
 * loosely formatted input.
 */
@file:JvmName("KtorBrandPageContentResponseKt")

package ru.renrevia.feature.category.data.model

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

val brandPageJson = Json {
    ignoreUnknownKeys = true
    isLenient = true
    // A null given for a non-null property that has a default is replaced by that default.
    coerceInputValues = true

    serializersModule = SerializersModule {
        // Polymorphic KtorBrandPageModule values decode only into these four registered
        // subclasses, and any other type discriminator fails.
        polymorphic(KtorBrandPageModule::class) {
            subclass(KtorTextBlockModule::class, KtorTextBlockModule.serializer())
            subclass(KtorCarouselBannersModule::class, KtorCarouselBannersModule.serializer())
            subclass(KtorCarouselGoodsModule::class, KtorCarouselGoodsModule.serializer())
            subclass(KtorVideoBlockModule::class, KtorVideoBlockModule.serializer())
        }
    }
}
