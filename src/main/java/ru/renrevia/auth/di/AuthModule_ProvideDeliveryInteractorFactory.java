/*
 * Builds a DeliveryInteractor from four dependencies by calling AuthModule's provide method. The
 * constructor or create stores the module and four providers without fetching anything. Each get
 * then pulls one value from each provider and passes them to the static helper, which calls the
 * module and turns a null result into a NullPointerException. The same helper can be called
 * directly with ready objects, bypassing the providers.
 */
package ru.renrevia.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.LocationWrapper;
import ru.renrevia.branch.domain.BranchRepository;
import ru.renrevia.screen.filialselection.domain.FilialSelectionRepository;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;

/**
 * No field holds a built interactor, so the factory never caches its result.
 */
public final class AuthModule_ProvideDeliveryInteractorFactory implements Factory<DeliveryInteractor> {
  private final AuthModule module;
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;
  private final Provider<BranchRepository> branchRepositoryProvider;
  private final Provider<LocationWrapper> locationWrapperProvider;
  private final Provider<FilialSelectionRepository> filialSelectionRepositoryProvider;

  /**
   * Each provider has a different type parameter, so the compiler rejects a mix-up of argument
   * order.
   */
  public AuthModule_ProvideDeliveryInteractorFactory(AuthModule module, Provider<DeliveryRepository> deliveryRepositoryProvider, Provider<BranchRepository> branchRepositoryProvider, Provider<LocationWrapper> locationWrapperProvider, Provider<FilialSelectionRepository> filialSelectionRepositoryProvider) {
    this.module = module;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.locationWrapperProvider = locationWrapperProvider;
    this.filialSelectionRepositoryProvider = filialSelectionRepositoryProvider;
  }

  @Override
  public DeliveryInteractor get() {
    // Java evaluates arguments left to right, so the delivery repository is fetched first and the
    // filial selection repository last; if one provider throws, the ones after it are never
    // called.
    return provideDeliveryInteractor(module, deliveryRepositoryProvider.get(), branchRepositoryProvider.get(), locationWrapperProvider.get(), filialSelectionRepositoryProvider.get());
  }

  public static AuthModule_ProvideDeliveryInteractorFactory create(AuthModule module, Provider<DeliveryRepository> deliveryRepositoryProvider, Provider<BranchRepository> branchRepositoryProvider, Provider<LocationWrapper> locationWrapperProvider, Provider<FilialSelectionRepository> filialSelectionRepositoryProvider) {
    return new AuthModule_ProvideDeliveryInteractorFactory(module, deliveryRepositoryProvider, branchRepositoryProvider, locationWrapperProvider, filialSelectionRepositoryProvider);
  }

  /**
   * Arguments are passed to the module in the same order they arrive, and a null result throws
   * instead of returning.
   */
  public static DeliveryInteractor provideDeliveryInteractor(AuthModule instance, DeliveryRepository deliveryRepository, BranchRepository branchRepository, LocationWrapper locationWrapper, FilialSelectionRepository filialSelectionRepository) {
    return Preconditions.checkNotNull(instance.provideDeliveryInteractor(deliveryRepository, branchRepository, locationWrapper, filialSelectionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
