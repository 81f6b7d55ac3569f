/*
 * Supplies NewOrderCreatedViewModel by calling NewOrderModule.provideNewOrderCreatedViewModel()
 * with no other inputs, failing with NullPointerException on a null result. Each get() invokes the
 * module method again. DaggerNewOrderComponent wraps this factory in DoubleCheck, so there only
 * the first call reaches the module.
 */
package ru.renrevia.screen.neworder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCreatedViewModel;

public final class NewOrderModule_ProvideNewOrderCreatedViewModelFactory implements Factory<NewOrderCreatedViewModel> {
  private final NewOrderModule module;

  public NewOrderModule_ProvideNewOrderCreatedViewModelFactory(NewOrderModule module) {
    this.module = module;
  }

  @Override
  public NewOrderCreatedViewModel get() {
    return provideNewOrderCreatedViewModel(module);
  }

  public static NewOrderModule_ProvideNewOrderCreatedViewModelFactory create(NewOrderModule module) {
    return new NewOrderModule_ProvideNewOrderCreatedViewModelFactory(module);
  }

  public static NewOrderCreatedViewModel provideNewOrderCreatedViewModel(NewOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideNewOrderCreatedViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
