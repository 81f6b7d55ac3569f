/*
 * Builds a SalesInteractor from one ActionRepository by calling SalesModule.provideSalesInteractor
 * and rejecting a null result. The repository is fetched on every get before the module method
 * runs. The factory keeps no instance, so any reuse comes from the caller, here DoubleCheck in the
 * sales component.
 */
package ru.renrevia.screen.sales.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.action.domain.repository.ActionRepository;
import ru.renrevia.screen.sales.domain.interactor.SalesInteractor;

public final class SalesModule_ProvideSalesInteractorFactory implements Factory<SalesInteractor> {
  private final SalesModule module;

  private final Provider<ActionRepository> actionListRepositoryProvider;

  public SalesModule_ProvideSalesInteractorFactory(SalesModule module,
      Provider<ActionRepository> actionListRepositoryProvider) {
    this.module = module;
    this.actionListRepositoryProvider = actionListRepositoryProvider;
  }

  @Override
  public SalesInteractor get() {
    return provideSalesInteractor(module, actionListRepositoryProvider.get());
  }

  public static SalesModule_ProvideSalesInteractorFactory create(SalesModule module,
      Provider<ActionRepository> actionListRepositoryProvider) {
    return new SalesModule_ProvideSalesInteractorFactory(module, actionListRepositoryProvider);
  }

  public static SalesInteractor provideSalesInteractor(SalesModule instance,
      ActionRepository actionListRepository) {
    // checkNotNull throws a NullPointerException with the given message if the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideSalesInteractor(actionListRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
