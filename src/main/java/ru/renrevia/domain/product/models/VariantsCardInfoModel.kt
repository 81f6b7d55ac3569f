/*
 * Pairs one variant with a String-taking click callback; as a plain class it compares by identity.
 */
package ru.renrevia.domain.product.models

class VariantsCardInfoModel (
    val variantModel: VariantModel,
    val onVariantClick: (String) -> Unit,
)
