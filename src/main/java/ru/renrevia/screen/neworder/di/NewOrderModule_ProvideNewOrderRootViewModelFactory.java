/*
 * Builds a NewOrderRootViewModel for injection. Each get() call pulls an interactor, a resource
 * manager and a preference manager from their providers and hands them to the module's
 * provideNewOrderRootViewModel. The static create and provideNewOrderRootViewModel let callers
 * build the factory, or run the provision step, without an existing instance.
 */
package ru.renrevia.screen.neworder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.ResourceManager;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.neworder.domain.NewOrderInteractor;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderRootViewModel;

public final class NewOrderModule_ProvideNewOrderRootViewModelFactory implements Factory<NewOrderRootViewModel> {
  private final NewOrderModule module;

  private final Provider<NewOrderInteractor> newOrderInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ISharedPreferenceManager> managerProvider;

  public NewOrderModule_ProvideNewOrderRootViewModelFactory(NewOrderModule module,
      Provider<NewOrderInteractor> newOrderInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ISharedPreferenceManager> managerProvider) {
    this.module = module;
    this.newOrderInteractorProvider = newOrderInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public NewOrderRootViewModel get() {
    // Each call asks all three providers afresh, in left-to-right order. Whether the view model's
    // dependencies are shared or new therefore depends on how those providers are scoped.
    return provideNewOrderRootViewModel(module, newOrderInteractorProvider.get(), resourceManagerProvider.get(), managerProvider.get());
  }

  public static NewOrderModule_ProvideNewOrderRootViewModelFactory create(NewOrderModule module,
      Provider<NewOrderInteractor> newOrderInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ISharedPreferenceManager> managerProvider) {
    return new NewOrderModule_ProvideNewOrderRootViewModelFactory(module, newOrderInteractorProvider, resourceManagerProvider, managerProvider);
  }

  public static NewOrderRootViewModel provideNewOrderRootViewModel(NewOrderModule instance,
      NewOrderInteractor newOrderInteractor, ResourceManager resourceManager,
      ISharedPreferenceManager manager) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so an injection site never receives a null view model.
    return Preconditions.checkNotNull(instance.provideNewOrderRootViewModel(newOrderInteractor, resourceManager, manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
