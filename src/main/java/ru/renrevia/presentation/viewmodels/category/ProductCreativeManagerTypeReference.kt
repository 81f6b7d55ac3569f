/*
 * Gives Kodein a TypeReference for IProductCreativeManager; the suppressions silence visibility
 * errors on that superclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.category

import org.kodein.type.TypeReference

import ru.renrevia.domain.adsproductcreative.IProductCreativeManager

internal class ProductCreativeManagerTypeReference : TypeReference<IProductCreativeManager>()
