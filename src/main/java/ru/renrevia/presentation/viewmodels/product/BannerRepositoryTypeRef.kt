/*
 * Kodein type token that captures IBannerRepository through a TypeReference subclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.product

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.domain.repository.IBannerRepository

class BannerRepositoryTypeRef : TypeReference<IBannerRepository>()
