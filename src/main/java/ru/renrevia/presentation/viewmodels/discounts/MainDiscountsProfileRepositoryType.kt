/*
 * Kodein type token for IProfileRepository; the file suppressions let it extend TypeReference past
 * compiler visibility checks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.discounts

import org.kodein.type.TypeReference
import ru.renrevia.feature.core.domain.repository.IProfileRepository

class MainDiscountsProfileRepositoryType : TypeReference<IProfileRepository>()
