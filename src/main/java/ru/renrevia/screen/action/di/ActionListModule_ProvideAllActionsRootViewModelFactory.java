/*
 * Supplies the AllActionsRootViewModel by passing the ActionListInteractor from interactorProvider
 * into ActionListModule.provideAllActionsRootViewModel. DaggerActionListComponent wraps this
 * factory in DoubleCheck, so in that component the view model is built once and then reused.
 */
package ru.renrevia.screen.action.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.action.domain.interactor.ActionListInteractor;
import ru.renrevia.screen.action.presentation.viewmodel.AllActionsRootViewModel;

public final class ActionListModule_ProvideAllActionsRootViewModelFactory implements Factory<AllActionsRootViewModel> {
  private final ActionListModule module;

  private final Provider<ActionListInteractor> interactorProvider;

  public ActionListModule_ProvideAllActionsRootViewModelFactory(ActionListModule module,
      Provider<ActionListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AllActionsRootViewModel get() {
    // Resolves the interactor before the module call; in DaggerActionListComponent the interactor
    // comes from the cached interactor provider.
    return provideAllActionsRootViewModel(module, interactorProvider.get());
  }

  public static ActionListModule_ProvideAllActionsRootViewModelFactory create(
      ActionListModule module, Provider<ActionListInteractor> interactorProvider) {
    return new ActionListModule_ProvideAllActionsRootViewModelFactory(module, interactorProvider);
  }

  public static AllActionsRootViewModel provideAllActionsRootViewModel(ActionListModule instance,
      ActionListInteractor interactor) {
    // If the module returns null, this raises a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideAllActionsRootViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
