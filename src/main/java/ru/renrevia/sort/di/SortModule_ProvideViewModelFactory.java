/*
 * Supplies a SortViewModel by calling SortModule's provideViewModel method on every get.
 * DaggerSortComponent wraps it with DoubleCheck, so within one component the module is asked only
 * once.
 */
package ru.renrevia.sort.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.sort.presentation.viewmodel.SortViewModel;

public final class SortModule_ProvideViewModelFactory implements Factory<SortViewModel> {
  private final SortModule module;

  public SortModule_ProvideViewModelFactory(SortModule module) {
    this.module = module;
  }

  @Override
  public SortViewModel get() {
    return provideViewModel(module);
  }

  public static SortModule_ProvideViewModelFactory create(SortModule module) {
    return new SortModule_ProvideViewModelFactory(module);
  }

  public static SortViewModel provideViewModel(SortModule instance) {
    // A null view model from the module is rejected with a NullPointerException carrying the fixed
    // message.
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
