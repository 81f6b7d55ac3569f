/*
 * Wraps ProductReviewDetailsModule.provideRouter as a Factory with no dependencies. Each get()
 * calls the module again and throws NullPointerException with the given message on a null router.
 * DaggerProductReviewDetailsComponent wraps it in DoubleCheck to keep one router per component.
 */
package ru.renrevia.screen.productreviewdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.productreviewdetails.presentation.router.ProductReviewDetailsRouter;

public final class ProductReviewDetailsModule_ProvideRouterFactory implements Factory<ProductReviewDetailsRouter> {
  private final ProductReviewDetailsModule module;

  public ProductReviewDetailsModule_ProvideRouterFactory(ProductReviewDetailsModule module) {
    this.module = module;
  }

  @Override
  public ProductReviewDetailsRouter get() {
    return provideRouter(module);
  }

  public static ProductReviewDetailsModule_ProvideRouterFactory create(
      ProductReviewDetailsModule module) {
    return new ProductReviewDetailsModule_ProvideRouterFactory(module);
  }

  public static ProductReviewDetailsRouter provideRouter(ProductReviewDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
