/*
 * Adapts EdrugModule.provideViewModel to Dagger's Factory interface: get delegates to the static
 * provideViewModel, which calls the module each time and rejects a null result.
 */
package ru.renrevia.screen.edrug.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.edrug.presentation.viewmodel.EdrugInfoViewModel;

public final class EdrugModule_ProvideViewModelFactory implements Factory<EdrugInfoViewModel> {
  private final EdrugModule module;

  public EdrugModule_ProvideViewModelFactory(EdrugModule module) {
    this.module = module;
  }

  @Override
  public EdrugInfoViewModel get() {
    return provideViewModel(module);
  }

  public static EdrugModule_ProvideViewModelFactory create(EdrugModule module) {
    return new EdrugModule_ProvideViewModelFactory(module);
  }

  public static EdrugInfoViewModel provideViewModel(EdrugModule instance) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
