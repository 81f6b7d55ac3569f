package ru.renrevia.presentation.viewmodels.search

import org.kodein.type.TypeReference

import ru.renrevia.domain.core.IBannerRepository

/**
 * The subclass keeps IBannerRepository as a runtime type for Kodein lookups.
 */
internal class BannerRepositoryTypeRef : TypeReference<IBannerRepository>()
