/*
 * Builds the ActionListInteractor from an ActionRepository through
 * ActionListModule.provideInteractor. In DaggerActionListComponent, its repository provider is the
 * DoubleCheck-wrapped repository factory, and this factory is wrapped as well. It forms the
 * repository-to-interactor link of that chain.
 */
package ru.renrevia.screen.action.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.action.domain.interactor.ActionListInteractor;
import ru.renrevia.screen.action.domain.repository.ActionRepository;

public final class ActionListModule_ProvideInteractorFactory implements Factory<ActionListInteractor> {
  private final ActionListModule module;

  private final Provider<ActionRepository> repositoryProvider;

  public ActionListModule_ProvideInteractorFactory(ActionListModule module,
      Provider<ActionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActionListInteractor get() {
    // Resolves the repository on every call. Any single-instance behaviour comes from the wrapper
    // around this factory, not from the factory itself.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static ActionListModule_ProvideInteractorFactory create(ActionListModule module,
      Provider<ActionRepository> repositoryProvider) {
    return new ActionListModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static ActionListInteractor provideInteractor(ActionListModule instance,
      ActionRepository repository) {
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
