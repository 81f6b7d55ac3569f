/*
 * Models one video block of a brand page; every field defaults to null, so input lacking any key
 * still decodes.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoded polymorphically as KtorBrandPageModule, the type tag "videoBlock" selects this
 * class.
 */
@Serializable
@SerialName("videoBlock")
data class KtorVideoBlockModule(
    override val id: Long? = null,
    val videoUrl: String? = null,
    val autoplay: Boolean? = null,
    val align: String? = null,
) : KtorBrandPageModule()
