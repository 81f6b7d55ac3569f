/*
 * Sealed, polymorphic root type that each section's module list deserializes into.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
@Polymorphic
sealed class KtorBrandPageModule
