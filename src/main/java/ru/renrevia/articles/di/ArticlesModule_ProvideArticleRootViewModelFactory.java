/*
 * Dagger factory that builds an ArticleRootViewModel from three dependencies: an articles
 * interactor, a cart interactor and a product interactor. It holds the module and one provider for
 * each dependency. get() resolves all three and delegates to the module's provider method through
 * a static helper that rejects a null result.
 */
package ru.renrevia.articles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.articles.domain.ArticlesInteractor;
import ru.renrevia.articles.presentation.viewmodel.ArticleRootViewModel;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.product.domain.ProductInteractor;

public final class ArticlesModule_ProvideArticleRootViewModelFactory implements Factory<ArticleRootViewModel> {
  private final ArticlesModule module;

  private final Provider<ArticlesInteractor> articlesInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public ArticlesModule_ProvideArticleRootViewModelFactory(ArticlesModule module,
      Provider<ArticlesInteractor> articlesInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    this.module = module;
    this.articlesInteractorProvider = articlesInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    // The constructor only stores the providers; none of them is resolved until get() is called.
    this.productInteractorProvider = productInteractorProvider;
  }

  @Override
  public ArticleRootViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // articles, cart, product on every call.
    return provideArticleRootViewModel(module, articlesInteractorProvider.get(), cartInteractorProvider.get(), productInteractorProvider.get());
  }

  public static ArticlesModule_ProvideArticleRootViewModelFactory create(ArticlesModule module,
      Provider<ArticlesInteractor> articlesInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    // Static entry point for generated component code; it is equivalent to calling the
    // constructor.
    return new ArticlesModule_ProvideArticleRootViewModelFactory(module, articlesInteractorProvider, cartInteractorProvider, productInteractorProvider);
  }

  public static ArticleRootViewModel provideArticleRootViewModel(ArticlesModule instance,
      ArticlesInteractor articlesInteractor, CartInteractor cartInteractor,
      ProductInteractor productInteractor) {
    // The module method receives the already-resolved instances, and a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideArticleRootViewModel(articlesInteractor, cartInteractor, productInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
