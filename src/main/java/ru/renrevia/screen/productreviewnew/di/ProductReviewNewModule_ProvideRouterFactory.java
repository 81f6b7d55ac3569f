/*
 * Wraps the module's provideRouter method as a Factory with no dependencies. Each get() asks the
 * module again and throws NullPointerException if the module returns null, so single-instance
 * behaviour comes only from a wrapper such as DoubleCheck.
 */
package ru.renrevia.screen.productreviewnew.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.productreviewnew.presentation.router.ProductReviewNewRouter;

public final class ProductReviewNewModule_ProvideRouterFactory implements Factory<ProductReviewNewRouter> {
  private final ProductReviewNewModule module;

  public ProductReviewNewModule_ProvideRouterFactory(ProductReviewNewModule module) {
    this.module = module;
  }

  @Override
  public ProductReviewNewRouter get() {
    return provideRouter(module);
  }

  public static ProductReviewNewModule_ProvideRouterFactory create(ProductReviewNewModule module) {
    return new ProductReviewNewModule_ProvideRouterFactory(module);
  }

  public static ProductReviewNewRouter provideRouter(ProductReviewNewModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
