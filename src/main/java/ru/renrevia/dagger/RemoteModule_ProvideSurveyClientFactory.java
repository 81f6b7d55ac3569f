/*
 * Supplies a SurveyClient on every get() call by taking an ApiFactory from the injected provider
 * and passing it, with the module, the name apiFactory and the SurveyClient class, to
 * ApiClientFactory.provide.
 */
package ru.renrevia.dagger;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import ru.renrevia.base.commonapi.clients.SurveyClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

public final class RemoteModule_ProvideSurveyClientFactory implements Provider {
    private final RemoteModule module;
    private final Provider<ApiFactory> apiFactoryProvider;

    public RemoteModule_ProvideSurveyClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
        this.module = module;
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public Object get() {
        SurveyClient client = (SurveyClient) ApiClientFactory.provide(module, apiFactoryProvider.get(), "apiFactory", SurveyClient.class);
        // A null result throws here, so callers of get() never receive null.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
