/*
 * A Koin definition function that builds PushTokenProvider around the ITokenRequester in the given
 * scope; managersModule binds it to IPushTokenProvider.
 */
package ru.renrevia.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renrevia.feature.core.domain.push.ITokenRequester
import ru.renrevia.feature.core.domain.push.PushTokenProvider

class PushTokenProviderFactory : Function2<Scope, ParametersHolder, PushTokenProvider> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PushTokenProvider {
        return PushTokenProvider(
            requester = scope.get<ITokenRequester>(),
        )
    }
}
