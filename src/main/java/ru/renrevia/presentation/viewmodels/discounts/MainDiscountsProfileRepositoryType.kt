package ru.renrevia.presentation.viewmodels.discounts

import org.kodein.type.TypeReference
import ru.renrevia.domain.core.IProfileRepository

/**
 * Subclass gives Kodein a type token for this dependency.
 */
class MainDiscountsProfileRepositoryType : TypeReference<IProfileRepository>()
