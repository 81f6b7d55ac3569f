/*
 * Subclasses the Kodein TypeReference to capture the IBannerRepository interface type for
 * dependency lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.orders

import org.kodein.type.TypeReference

import ru.renrevia.feature.core.domain.repository.IBannerRepository

class BannerRepositoryType : TypeReference<IBannerRepository>()
