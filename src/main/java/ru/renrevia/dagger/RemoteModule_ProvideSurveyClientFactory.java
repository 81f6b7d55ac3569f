package ru.renrevia.dagger;

import cd.a_2;
import d8.d_2;

import ru.renrevia.base.commonapi.clients.SurveyClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

public final class RemoteModule_ProvideSurveyClientFactory implements a_2 {
    private final RemoteModule module;
    private final a_2<ApiFactory> apiFactoryProvider;

    public RemoteModule_ProvideSurveyClientFactory(RemoteModule module, a_2<ApiFactory> apiFactoryProvider) {
        this.module = module;
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached, so every call builds a new SurveyClient. The cast throws
        // ClassCastException if provide returns another type.
        SurveyClient client = (SurveyClient) ApiClientFactory.provide(module, apiFactoryProvider.get(), "apiFactory", SurveyClient.class);
        d_2.d(client);
        return client;
    }
}
