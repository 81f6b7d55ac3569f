/*
 * Adapts BrandAboutModule.provideViewModel to a Factory. get forwards to the static
 * provideViewModel, which asks the module and rejects a null result with a NullPointerException.
 */
package ru.renrevia.screen.branddetailsinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.branddetailsinfo.presentation.viewmodel.BrandAboutViewModel;

public final class BrandAboutModule_ProvideViewModelFactory implements Factory<BrandAboutViewModel> {
  private final BrandAboutModule module;

  public BrandAboutModule_ProvideViewModelFactory(BrandAboutModule module) {
    this.module = module;
  }

  @Override
  public BrandAboutViewModel get() {
    return provideViewModel(module);
  }

  public static BrandAboutModule_ProvideViewModelFactory create(BrandAboutModule module) {
    return new BrandAboutModule_ProvideViewModelFactory(module);
  }

  /**
   * Static, so a caller holding the module can get a checked view model without building a
   * factory; every call reaches the module again.
   */
  public static BrandAboutViewModel provideViewModel(BrandAboutModule instance) {
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
