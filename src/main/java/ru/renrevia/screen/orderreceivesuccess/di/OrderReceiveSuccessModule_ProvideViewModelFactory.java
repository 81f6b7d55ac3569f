/*
 * Produces the order-receive-success view model on each get. It reads one ProfInteractor from its
 * provider and passes it to the module's provideViewModel, building a new view model per call.
 */
package ru.renrevia.screen.orderreceivesuccess.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.orderreceivesuccess.presentation.viewmodel.OrderReceiveSuccessViewModel;
import ru.renrevia.screen.profile.domain.ProfInteractor;

public final class OrderReceiveSuccessModule_ProvideViewModelFactory implements Factory<OrderReceiveSuccessViewModel> {
  private final OrderReceiveSuccessModule module;

  /**
   * In the component this is the memoized interactor provider. Repeated get calls here therefore
   * reuse one interactor even though each builds a new view model.
   */
  private final Provider<ProfInteractor> profileInteractorProvider;

  public OrderReceiveSuccessModule_ProvideViewModelFactory(OrderReceiveSuccessModule module,
      Provider<ProfInteractor> profileInteractorProvider) {
    this.module = module;
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public OrderReceiveSuccessViewModel get() {
    return provideViewModel(module, profileInteractorProvider.get());
  }

  public static OrderReceiveSuccessModule_ProvideViewModelFactory create(
      OrderReceiveSuccessModule module, Provider<ProfInteractor> profileInteractorProvider) {
    return new OrderReceiveSuccessModule_ProvideViewModelFactory(module, profileInteractorProvider);
  }

  public static OrderReceiveSuccessViewModel provideViewModel(OrderReceiveSuccessModule instance,
      ProfInteractor profileInteractor) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(profileInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
