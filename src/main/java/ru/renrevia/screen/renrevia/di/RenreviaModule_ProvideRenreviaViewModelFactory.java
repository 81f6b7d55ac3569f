/*
 * Supplies RenreviaViewModel by calling the module's no-argument provideRenreviaViewModel and
 * rejecting null. It has no dependencies, so any caching comes only from the DoubleCheck applied
 * in DaggerRenreviaComponent.
 */
package ru.renrevia.screen.renrevia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaViewModel;

public final class RenreviaModule_ProvideRenreviaViewModelFactory implements Factory<RenreviaViewModel> {
  private final RenreviaModule module;

  public RenreviaModule_ProvideRenreviaViewModelFactory(RenreviaModule module) {
    this.module = module;
  }

  @Override
  public RenreviaViewModel get() {
    // Each call asks the module again; without the component's DoubleCheck, two fragments would
    // get different view models.
    return provideRenreviaViewModel(module);
  }

  public static RenreviaModule_ProvideRenreviaViewModelFactory create(RenreviaModule module) {
    return new RenreviaModule_ProvideRenreviaViewModelFactory(module);
  }

  public static RenreviaViewModel provideRenreviaViewModel(RenreviaModule instance) {
    // A null view model throws NullPointerException here, not later inside the fragment.
    return Preconditions.checkNotNull(instance.provideRenreviaViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
