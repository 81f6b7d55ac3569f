/*
 * Wraps IBannerRepository in a Kodein TypeReference so the cart's banner repository is injectable
 * by type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.cart

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.domain.repository.IBannerRepository

class CartViewModelBannerRepositoryType : TypeReference<IBannerRepository>()
