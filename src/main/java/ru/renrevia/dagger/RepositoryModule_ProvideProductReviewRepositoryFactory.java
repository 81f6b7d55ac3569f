/*
 * Supplies the ReviewRepository used for product reviews, built from one CommonRepositoryHelper.
 * get fetches the helper and passes it to the static provideProductReviewRepository. That method
 * calls the module and rejects a null result.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.CommonRepositoryHelper;
import ru.renrevia.screen.productreviews.domain.ReviewRepository;

public final class RepositoryModule_ProvideProductReviewRepositoryFactory implements Factory<ReviewRepository> {
  private final RepositoryModule module;

  private final Provider<CommonRepositoryHelper> repositoryHelperProvider;

  public RepositoryModule_ProvideProductReviewRepositoryFactory(RepositoryModule module,
      Provider<CommonRepositoryHelper> repositoryHelperProvider) {
    this.module = module;
    this.repositoryHelperProvider = repositoryHelperProvider;
  }

  @Override
  public ReviewRepository get() {
    // The helper provider is queried on each call, so instance reuse depends on that provider's
    // scoping.
    return provideProductReviewRepository(module, repositoryHelperProvider.get());
  }

  public static RepositoryModule_ProvideProductReviewRepositoryFactory create(
      RepositoryModule module,
      Provider<CommonRepositoryHelper> repositoryHelperProvider) {
    // Static wrapper around the constructor; nothing is resolved yet.
    return new RepositoryModule_ProvideProductReviewRepositoryFactory(module, repositoryHelperProvider);
  }

  public static ReviewRepository provideProductReviewRepository(RepositoryModule instance,
      CommonRepositoryHelper repositoryHelper) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideProductReviewRepository(repositoryHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
