/*
 * Dagger factory that asks ProductReviewsModule.provideRouter for a router on each get; the
 * reviews component wraps it in DoubleCheck so that only the first result is kept.
 */
package ru.renrevia.screen.productreviews.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.productreviews.presentation.router.ProductReviewsRouter;

public final class ProductReviewsModule_ProvideRouterFactory implements Factory<ProductReviewsRouter> {
  private final ProductReviewsModule module;

  public ProductReviewsModule_ProvideRouterFactory(ProductReviewsModule module) {
    this.module = module;
  }

  @Override
  public ProductReviewsRouter get() {
    return provideRouter(module);
  }

  public static ProductReviewsModule_ProvideRouterFactory create(ProductReviewsModule module) {
    return new ProductReviewsModule_ProvideRouterFactory(module);
  }

  /**
   * Static so callers holding a module can skip the factory object; a null from the module throws
   * NullPointerException.
   */
  public static ProductReviewsRouter provideRouter(ProductReviewsModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
