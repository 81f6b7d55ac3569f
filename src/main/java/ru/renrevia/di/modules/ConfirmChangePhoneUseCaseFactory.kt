/*
 * Builds a ConfirmChangePhoneUseCase from four scope-resolved dependencies: a repository, a data
 * store and two push-token use cases.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.profile.domain.usecase.ConfirmChangePhoneUseCase

/**
 * Internal, so only code in the same compilation module, such as useCaseModule, can name it.
 */
internal class ConfirmChangePhoneUseCaseFactory : Function2<Scope, ParametersHolder, ConfirmChangePhoneUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfirmChangePhoneUseCase =
        ConfirmChangePhoneUseCase(
            repository = scope.get(),
            dataStore = scope.get(),
            deletePushTokenUseCase = scope.get(),
            updatePushTokenUseCase = scope.get(),
        )
}
