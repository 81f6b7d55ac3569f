/*
 * Fetches user preferences and, on success, saves their domain form back through the same
 * repository. The caller always gets the fetched result.
 */
package ru.renrevia.feature.profile.domain.usecase

import ru.renrevia.feature.core.data.model.UserPreferencesResponse
import ru.renrevia.feature.core.data.model.toDomain
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.usecase.UseCase

class LoadUserPreferencesUseCase(private val profileRepository: IProfileRepository) :
    UseCase<Unit, Result<UserPreferencesResponse>> {

    override suspend operator fun invoke(params: Unit) = loadAndStore()

    suspend fun loadAndStore(): Result<UserPreferencesResponse> {
        val result = profileRepository.loadUserPreferences()
        // A failure or a null value skips the insert. The original Result is returned either way,
        // not the domain mapping.
        return result.getOrNull()?.let { response ->
            val toDomain = response.toDomain()
            profileRepository.insertUserPreferences(toDomain)
            result
        } ?: result
    }

}
