/*
 * Turns ProductImageModule's provideProductImageViewModel into a Factory that calls the module
 * afresh on each get() and throws NullPointerException with the given message if it returns null.
 * The static method lets a component invoke the module directly without a factory object.
 */
package ru.renrevia.screen.productimage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.productimage.presentation.viewmodel.ProductImageViewModel;

public final class ProductImageModule_ProvideProductImageViewModelFactory implements Factory<ProductImageViewModel> {
  private final ProductImageModule module;

  public ProductImageModule_ProvideProductImageViewModelFactory(ProductImageModule module) {
    this.module = module;
  }

  @Override
  public ProductImageViewModel get() {
    return provideProductImageViewModel(module);
  }

  public static ProductImageModule_ProvideProductImageViewModelFactory create(
      ProductImageModule module) {
    return new ProductImageModule_ProvideProductImageViewModelFactory(module);
  }

  public static ProductImageViewModel provideProductImageViewModel(ProductImageModule instance) {
    return Preconditions.checkNotNull(instance.provideProductImageViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
