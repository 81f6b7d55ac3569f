/*
 * Supplies a WeekendScheduleClient on every get() call by taking an ApiFactory from the injected
 * provider and passing it, with the module, the name apiFactory and the WeekendScheduleClient
 * class, to ApiClientFactory.provide.
 */
package ru.renrevia.dagger;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import ru.renrevia.base.commonapi.clients.WeekendScheduleClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

public final class RemoteModule_ProvideWeekendScheduleClientFactory implements Provider {
    private final RemoteModule module;
    private final Provider<ApiFactory> apiFactoryProvider;

    public RemoteModule_ProvideWeekendScheduleClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
        this.module = module;
        this.apiFactoryProvider = apiFactoryProvider;
    }

    @Override
    public Object get() {
        WeekendScheduleClient client = (WeekendScheduleClient) ApiClientFactory.provide(module, apiFactoryProvider.get(), "apiFactory", WeekendScheduleClient.class);
        // A null result throws here, so callers of get() never receive null.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
