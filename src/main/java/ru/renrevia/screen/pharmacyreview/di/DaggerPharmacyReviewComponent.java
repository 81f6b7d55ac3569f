/*
 * Wires the pharmacy review screen. The repository comes from the AppComponent, the interactor is
 * built from the repository, the view model from the interactor, and the router from the module
 * alone. The last three are wrapped in DoubleCheck.provider, so each component instance creates
 * each of them at most once and then reuses it. A component can only be obtained through Builder,
 * which requires both the module and the AppComponent before it creates anything.
 */
package ru.renrevia.screen.pharmacyreview.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.pharmacyreview.domain.PharmacyReviewInteractor;
import ru.renrevia.screen.pharmacyreview.domain.repository.PharmacyReviewRepository;
import ru.renrevia.screen.pharmacyreview.presentation.router.PharmacyReviewRouter;
import ru.renrevia.screen.pharmacyreview.presentation.view.PharmacyReviewBottomSheetDialogFragment;
import ru.renrevia.screen.pharmacyreview.presentation.view.PharmacyReviewBottomSheetDialogFragment_MembersInjector;
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewViewModel;

public final class DaggerPharmacyReviewComponent implements PharmacyReviewComponent {
  private Provider<PharmacyReviewViewModel> provideViewModelProvider;

  private Provider<PharmacyReviewInteractor> providePharmacyReviewInteractorProvider;

  private Provider<PharmacyReviewRepository> providePharmacyReviewRepositoryProvider;

  private Provider<PharmacyReviewRouter> provideRouterProvider;

  private DaggerPharmacyReviewComponent(PharmacyReviewModule pharmacyReviewModuleParam,
      AppComponent appComponentParam) {

    // All providers are set once, here, so every field is non-null before inject can be called.
    initialize(pharmacyReviewModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PharmacyReviewModule pharmacyReviewModuleParam,
      final AppComponent appComponentParam) {
    // This provider is not memoized: each get() calls the AppComponent again, and whether the same
    // repository comes back depends on that component.
    this.providePharmacyReviewRepositoryProvider =
        new PharmacyReviewRepositoryProvider(appComponentParam);
    // The repository field must be assigned before this line, because create stores the provider
    // it is given; a null field here would fail later, when the interactor is first requested.
    this.providePharmacyReviewInteractorProvider =
        DoubleCheck.provider(
            PharmacyReviewModule_ProvidePharmacyReviewInteractorFactory.create(
                pharmacyReviewModuleParam,
                providePharmacyReviewRepositoryProvider));
    // The view model is created on the first get(); since the interactor is memoized, it receives
    // the same interactor as every other consumer in this component.
    this.provideViewModelProvider =
        DoubleCheck.provider(
            PharmacyReviewModule_ProvideViewModelFactory.create(
                pharmacyReviewModuleParam,
                providePharmacyReviewInteractorProvider));
    this.provideRouterProvider =
        DoubleCheck.provider(PharmacyReviewModule_ProvideRouterFactory.create(pharmacyReviewModuleParam));
  }

  @Override
  public void inject(PharmacyReviewBottomSheetDialogFragment fragment) {
    injectPharmacyReviewBottomSheetDialogFragment(fragment);
  }

  private PharmacyReviewBottomSheetDialogFragment injectPharmacyReviewBottomSheetDialogFragment(
      PharmacyReviewBottomSheetDialogFragment instance) {
    // The first injection creates the whole chain, view model, interactor and repository call;
    // later injections through the same component hand out the same view model and router.
    PharmacyReviewBottomSheetDialogFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    PharmacyReviewBottomSheetDialogFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PharmacyReviewModule pharmacyReviewModule;

    private Builder() {
    }

    public PharmacyReviewComponent build() {
      // build fails if either setter was never called, so a half-configured component is never
      // constructed.
      Preconditions.checkBuilderRequirement(pharmacyReviewModule, PharmacyReviewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPharmacyReviewComponent(pharmacyReviewModule, appComponent);
    }

    public Builder pharmacyReviewModule(PharmacyReviewModule pharmacyReviewModule) {
      // A null argument is rejected at once; calling a setter again replaces the earlier value.
      this.pharmacyReviewModule = Preconditions.checkNotNull(pharmacyReviewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repository method to the Provider interface so it can be passed to
   * the interactor factory.
   */
  private static class PharmacyReviewRepositoryProvider implements Provider<PharmacyReviewRepository> {
    private final AppComponent appComponent;

    PharmacyReviewRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PharmacyReviewRepository get() {
      // A null from the AppComponent is turned into a NullPointerException with this message
      // instead of reaching the interactor.
      return Preconditions.checkNotNull(appComponent.providePharmacyReviewRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
