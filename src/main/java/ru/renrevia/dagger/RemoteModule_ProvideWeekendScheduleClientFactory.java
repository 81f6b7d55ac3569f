package ru.renrevia.dagger;

import cd.a_2;
import d8.d_2;

import ru.renrevia.base.commonapi.clients.WeekendScheduleClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

public final class RemoteModule_ProvideWeekendScheduleClientFactory implements a_2 {
    private final RemoteModule module;
    private final a_2<ApiFactory> apiFactoryProvider;

    public RemoteModule_ProvideWeekendScheduleClientFactory(RemoteModule module, a_2<ApiFactory> apiFactoryProvider) {
        this.module = module;
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public Object get() {
        // Each call asks the provider for an ApiFactory and builds a new WeekendScheduleClient.
        // The cast fails if provide returns another type.
        WeekendScheduleClient client = (WeekendScheduleClient) ApiClientFactory.provide(module, apiFactoryProvider.get(), "apiFactory", WeekendScheduleClient.class);
        d_2.d(client);
        return client;
    }
}
