/*
 * Gives Kodein a TypeReference for ProfileRepository; the suppressions silence visibility errors
 * on that superclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package ru.renrevia.presentation.viewmodels.category

import org.kodein.type.TypeReference

import ru.renrevia.feature.core.data.repository.ProfileRepository

internal class ProfileRepositoryTypeReference : TypeReference<ProfileRepository>()
