/*
 * Wraps CatalogApiKmmImpl in a Kodein TypeReference, with the visibility checks suppressed so the
 * subclass compiles.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.di.modules

import org.kodein.type.TypeReference

import ru.renrevia.data.category.api.CatalogApiKmmImpl

class CatalogApiKmmImplTypeRef : TypeReference<CatalogApiKmmImpl>()
