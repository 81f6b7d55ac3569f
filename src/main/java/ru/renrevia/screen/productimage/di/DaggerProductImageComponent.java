/*
 * Builds the dependency graph for the product image screen from one ProductImageModule. The
 * Builder demands the module, and the constructor wires a single cached view-model provider.
 * inject hands that view model to a ProductImageFragment. Because the provider is wrapped in
 * DoubleCheck, every fragment injected by one component instance shares the same view model.
 */
package ru.renrevia.screen.productimage.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.productimage.presentation.view.ProductImageFragment;
import ru.renrevia.screen.productimage.presentation.view.ProductImageFragment_MembersInjector;
import ru.renrevia.screen.productimage.presentation.viewmodel.ProductImageViewModel;

public final class DaggerProductImageComponent implements ProductImageComponent {
  private Provider<ProductImageViewModel> provideProductImageViewModelProvider;

  private DaggerProductImageComponent(ProductImageModule productImageModuleParam) {
    initialize(productImageModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProductImageModule productImageModuleParam) {
    // DoubleCheck memoizes the factory: the module's provideProductImageViewModel runs on the
    // first get() only, and later get() calls return that same object.
    this.provideProductImageViewModelProvider = DoubleCheck.provider(ProductImageModule_ProvideProductImageViewModelFactory.create(productImageModuleParam));
  }

  @Override
  public void inject(ProductImageFragment fragment) {
    injectProductImageFragment(fragment);
  }

  private ProductImageFragment injectProductImageFragment(ProductImageFragment instance) {
    ProductImageFragment_MembersInjector.injectViewModel(instance, provideProductImageViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductImageModule productImageModule;

    private Builder() {
    }

    public Builder productImageModule(ProductImageModule productImageModule) {
      this.productImageModule = Preconditions.checkNotNull(productImageModule);
      return this;
    }

    public ProductImageComponent build() {
      // Throws IllegalStateException if productImageModule(...) was never called, so build cannot
      // yield a component with a null module.
      Preconditions.checkBuilderRequirement(productImageModule, ProductImageModule.class);
      return new DaggerProductImageComponent(productImageModule);
    }
  }
}
