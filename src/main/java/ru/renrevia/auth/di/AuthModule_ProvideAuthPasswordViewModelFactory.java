/*
 * Builds AuthPasswordViewModel objects from four dependencies: an AuthInteractor, a
 * ProfInteractor, an ISharedPreferenceManager and an OrderListInteractor. The module instance is
 * held alongside the four providers. get() pulls one value from each provider in that order and
 * forwards them, with the module, to the static provideAuthPasswordViewModel. That helper calls
 * AuthModule.provideAuthPasswordViewModel and rejects a null result. No instance is cached here,
 * so two calls to get() yield whatever two module calls return.
 */
package ru.renrevia.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.auth.domain.AuthInteractor;
import ru.renrevia.auth.presentation.viewmodel.AuthPasswordViewModel;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;

public final class AuthModule_ProvideAuthPasswordViewModelFactory implements Factory<AuthPasswordViewModel> {
  private final AuthModule module;

  private final Provider<AuthInteractor> interactorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  private final Provider<ISharedPreferenceManager> managerProvider;

  private final Provider<OrderListInteractor> orderListInteractorProvider;

  public AuthModule_ProvideAuthPasswordViewModelFactory(AuthModule module,
      Provider<AuthInteractor> interactorProvider,
      Provider<ProfInteractor> profInteractorProvider,
      Provider<ISharedPreferenceManager> managerProvider,
      Provider<OrderListInteractor> orderListInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.profInteractorProvider = profInteractorProvider;
    this.managerProvider = managerProvider;
    this.orderListInteractorProvider = orderListInteractorProvider;
  }

  @Override
  public AuthPasswordViewModel get() {
    // Argument order must match the module method's parameters: interactor, profile interactor,
    // preference manager, order-list interactor. The four types differ, so a mismatch fails to
    // compile rather than swapping values silently.
    return provideAuthPasswordViewModel(module, interactorProvider.get(), profInteractorProvider.get(), managerProvider.get(), orderListInteractorProvider.get());
  }

  public static AuthModule_ProvideAuthPasswordViewModelFactory create(AuthModule module,
      Provider<AuthInteractor> interactorProvider,
      Provider<ProfInteractor> profInteractorProvider,
      Provider<ISharedPreferenceManager> managerProvider,
      Provider<OrderListInteractor> orderListInteractorProvider) {
    return new AuthModule_ProvideAuthPasswordViewModelFactory(module, interactorProvider, profInteractorProvider, managerProvider, orderListInteractorProvider);
  }

  public static AuthPasswordViewModel provideAuthPasswordViewModel(AuthModule instance,
      AuthInteractor interactor, ProfInteractor profInteractor,
      ISharedPreferenceManager manager, OrderListInteractor orderListInteractor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAuthPasswordViewModel(interactor, profInteractor, manager, orderListInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
