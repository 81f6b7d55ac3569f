/*
 * Wraps the views of the category_additional_fragment layout in typed public fields, so callers
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind looks up six required children by id, builds nested bindings for the two included
 * sub-layouts, and passes everything to the private constructor. A missing child ends binding with
 * a NullPointerException naming that id, so a returned instance holds every field non-null.
 * getRoot returns the top ConstraintLayout under which all of these views sit.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class CategoryAdditionalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdditionalCategoryItemBinding additionalCategoryContainer;

  @NonNull
  public final BrandHorizontalListBinding brandContainer;

  @NonNull
  public final FragmentContainerView carouselBannersContainer;

  @NonNull
  public final FragmentContainerView carouselPostersContainer;

  @NonNull
  public final RecyclerView categoriesNeeds;

  @NonNull
  public final Toolbar toolbar;

  private CategoryAdditionalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdditionalCategoryItemBinding additionalCategoryContainer,
      @NonNull BrandHorizontalListBinding brandContainer,
      @NonNull FragmentContainerView carouselBannersContainer,
      @NonNull FragmentContainerView carouselPostersContainer,
      @NonNull RecyclerView categoriesNeeds, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.additionalCategoryContainer = additionalCategoryContainer;
    this.brandContainer = brandContainer;
    this.carouselBannersContainer = carouselBannersContainer;
    this.carouselPostersContainer = carouselPostersContainer;
    this.categoriesNeeds = categoriesNeeds;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryAdditionalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root comes back detached and the caller must add
    // it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryAdditionalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so parent serves only for
    // layout params, and then adds the root by hand. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.category_additional_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryAdditionalFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block. At that point id still holds the id
    // just searched for, which is what the error below reports.
    missingId: {
      View additionalCategoryContainer = ViewBindings.findChildViewById(rootView, id = R.id.additional_category_container);
      if (additionalCategoryContainer == null) {
        break missingId;
      }
      AdditionalCategoryItemBinding binding_additionalCategoryContainer = AdditionalCategoryItemBinding.bind(additionalCategoryContainer);

      View brandContainer = ViewBindings.findChildViewById(rootView, id = R.id.brand_container);
      if (brandContainer == null) {
        break missingId;
      }
      BrandHorizontalListBinding binding_brandContainer = BrandHorizontalListBinding.bind(brandContainer);

      FragmentContainerView carouselBannersContainer = ViewBindings.findChildViewById(rootView, id = R.id.carousel_banners_container);
      if (carouselBannersContainer == null) {
        break missingId;
      }

      FragmentContainerView carouselPostersContainer = ViewBindings.findChildViewById(rootView, id = R.id.carousel_posters_container);
      if (carouselPostersContainer == null) {
        break missingId;
      }

      RecyclerView categoriesNeeds = ViewBindings.findChildViewById(rootView, id = R.id.categories_needs);
      if (categoriesNeeds == null) {
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. Any other type fails
      // with ClassCastException here, after all lookups have succeeded.
      return new CategoryAdditionalFragmentBinding((ConstraintLayout) rootView,
          binding_additionalCategoryContainer, binding_brandContainer, carouselBannersContainer,
          carouselPostersContainer, categoriesNeeds, toolbar);
    }
    // This is reached only through a break, so id is the first missing one. For example, if only
    // the toolbar is absent, the message names the toolbar id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
