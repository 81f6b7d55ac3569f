/*
 * Wires a BrandAboutFragment from a BrandAboutModule. The Builder collects the module and an
 * AppComponent, build checks that both are set and creates the component, and initialize wraps the
 * module's view model and router factories in DoubleCheck providers. inject then writes the view
 * model and router into the fragment through the static setters of
 * BrandAboutFragment_MembersInjector. Because the providers cache, all fragments injected by one
 * component share one view model and one router.
 */
package ru.renrevia.screen.branddetailsinfo.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.branddetailsinfo.presentation.router.BrandAboutRouter;
import ru.renrevia.screen.branddetailsinfo.presentation.view.BrandAboutFragment;
import ru.renrevia.screen.branddetailsinfo.presentation.view.BrandAboutFragment_MembersInjector;
import ru.renrevia.screen.branddetailsinfo.presentation.viewmodel.BrandAboutViewModel;

public final class DaggerBrandAboutComponent implements BrandAboutComponent {
  private Provider<BrandAboutViewModel> provideViewModelProvider;

  private Provider<BrandAboutRouter> provideRouterProvider;

  private DaggerBrandAboutComponent(BrandAboutModule brandAboutModule, AppComponent appComponent) {

    initialize(brandAboutModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BrandAboutModule brandAboutModule,
      final AppComponent appComponent) {
    // DoubleCheck calls the module's method at most once per component and returns that same
    // object afterwards, even across threads.
    this.provideViewModelProvider = DoubleCheck.provider(BrandAboutModule_ProvideViewModelFactory.create(brandAboutModule));
    this.provideRouterProvider = DoubleCheck.provider(BrandAboutModule_ProvideRouterFactory.create(brandAboutModule));
  }

  @Override
  public void inject(BrandAboutFragment brandAboutFragment) {
    injectBrandAboutFragment(brandAboutFragment);
  }

  private BrandAboutFragment injectBrandAboutFragment(BrandAboutFragment instance) {
    BrandAboutFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    BrandAboutFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BrandAboutModule brandAboutModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder brandAboutModule(BrandAboutModule brandAboutModule) {
      // Passing null here throws at once rather than at build time.
      this.brandAboutModule = Preconditions.checkNotNull(brandAboutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BrandAboutComponent build() {
      // A setter that was never called leaves its field null, and build then throws
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(brandAboutModule, BrandAboutModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBrandAboutComponent(brandAboutModule, appComponent);
    }
  }
}
