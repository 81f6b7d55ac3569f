/*
 * Deletes the account, then reloads user addresses and runs the injected logout step, returning
 * the deletion result to the caller unchanged.
 */
package ru.renrevia.domain.usecases.user

import ru.renrevia.domain.core.IProfileRepository
import ru.renrevia.domain.core.toResult
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.ktor.handleHttpError

class DeleteUserUseCase(
    private val profileRepository: IProfileRepository,
    private val logOutUseCase: UseCase<Unit, Unit>,
) : UseCase<Unit, Result<Unit>>{
    override suspend fun invoke(value: Unit) :Result<Unit> = deleteUser()

    private suspend fun deleteUser(): Result<Unit> {
        // The deletion result is mapped to Unit, and the later steps run whether it succeeded or
        // failed.
        val response = profileRepository.deleteAccount().toResult().map { }
        response.handleHttpError()
        profileRepository.loadUserAddresses()
        logOutUseCase(Unit)
        return response
    }

}
