package ru.renrevia.dagger;

import cd.a_2;
import d8.d_2;

import ru.renrevia.base.commonapi.clients.CharityClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

public final class RemoteModule_ProvideCharityClientFactory implements a_2 {
    private final RemoteModule module;
    private final a_2<ApiFactory> apiFactoryProvider;

    public RemoteModule_ProvideCharityClientFactory(RemoteModule module, a_2<ApiFactory> apiFactoryProvider) {
        this.module = module;
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new CharityClient from the provider's ApiFactory. The cast throws
        // ClassCastException if provide returns another type.
        CharityClient client = (CharityClient) ApiClientFactory.provide(module, apiFactoryProvider.get(), "apiFactory", CharityClient.class);
        d_2.d(client);
        return client;
    }
}
