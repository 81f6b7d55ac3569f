/*
 * Assigns the viewModel field of a ProductImageFragment, either from the stored provider through
 * injectMembers or from an instance a component already has through the static injectViewModel.
 * DaggerProductImageComponent takes the static path with its cached view model.
 */
package ru.renrevia.screen.productimage.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.productimage.presentation.viewmodel.ProductImageViewModel;

public final class ProductImageFragment_MembersInjector implements MembersInjector<ProductImageFragment> {
  private final Provider<ProductImageViewModel> viewModelProvider;

  public ProductImageFragment_MembersInjector(
      Provider<ProductImageViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProductImageFragment> create(
      Provider<ProductImageViewModel> viewModelProvider) {
    return new ProductImageFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ProductImageFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ProductImageFragment instance,
      ProductImageViewModel viewModel) {
    // This is a direct field write, so the field must not be private in ProductImageFragment.
    instance.viewModel = viewModel;
  }
}
