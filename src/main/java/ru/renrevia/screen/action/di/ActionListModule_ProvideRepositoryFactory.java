/*
 * Builds the ActionRepository from the RenreviaRuApiClient through
 * ActionListModule.provideRepository. In DaggerActionListComponent the client comes from
 * MainComponent.provideApi, and this factory is the first link of the chain that ends in the root
 * view model.
 */
package ru.renrevia.screen.action.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.screen.action.domain.repository.ActionRepository;

public final class ActionListModule_ProvideRepositoryFactory implements Factory<ActionRepository> {
  private final ActionListModule module;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  public ActionListModule_ProvideRepositoryFactory(ActionListModule module,
      Provider<RenreviaRuApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ActionRepository get() {
    return provideRepository(module, apiClientProvider.get());
  }

  public static ActionListModule_ProvideRepositoryFactory create(ActionListModule module,
      Provider<RenreviaRuApiClient> apiClientProvider) {
    return new ActionListModule_ProvideRepositoryFactory(module, apiClientProvider);
  }

  public static ActionRepository provideRepository(ActionListModule instance,
      RenreviaRuApiClient apiClient) {
    // A null repository stops the chain here with a NullPointerException, before the interactor
    // factory can receive it.
    return Preconditions.checkNotNull(instance.provideRepository(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
