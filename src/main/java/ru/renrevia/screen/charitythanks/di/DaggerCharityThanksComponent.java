/*
 * Builds the charity thanks screen's dependencies and assigns a view model and router to a
 * CharityThanksBottomSheetDialogFragment. build() requires both a CharityThanksModule and an
 * AppComponent, then initialize wraps the module's two factories in DoubleCheck, so each object is
 * made on the first inject and reused afterwards by the same component.
 */
package ru.renrevia.screen.charitythanks.di;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.charitythanks.presentation.router.CharityThanksRouter;
import ru.renrevia.screen.charitythanks.presentation.view.CharityThanksBottomSheetDialogFragment;
import ru.renrevia.screen.charitythanks.presentation.viewmodel.CharityThanksViewModel;

public final class DaggerCharityThanksComponent implements CharityThanksComponent {
  private Provider<CharityThanksViewModel> provideViewModelProvider;

  private Provider<CharityThanksRouter> provideCharityThanksRouterProvider;

  private DaggerCharityThanksComponent(CharityThanksModule charityThanksModuleParam,
      AppComponent appComponentParam) {

    initialize(charityThanksModuleParam, appComponentParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CharityThanksModule charityThanksModuleParam,
      final AppComponent appComponentParam) {
    // The two providers are independent of each other, so their order here carries no dependency.
    this.provideViewModelProvider = DoubleCheck.provider(new CharityThanksModule_ProvideViewModelFactory(charityThanksModuleParam));
    this.provideCharityThanksRouterProvider = DoubleCheck.provider(new CharityThanksModule_ProvideCharityThanksRouterFactory(charityThanksModuleParam));
  }

  /**
   * The target fragment sits in another package, so its viewModel and router fields must be public
   * for these assignments to compile.
   */
  @Override
  public void inject(CharityThanksBottomSheetDialogFragment charityThanksBottomSheetDialogFragment) {
    charityThanksBottomSheetDialogFragment.viewModel = provideViewModelProvider.get();
    charityThanksBottomSheetDialogFragment.router = provideCharityThanksRouterProvider.get();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CharityThanksModule charityThanksModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    public Builder charityThanksModule(CharityThanksModule charityThanksModule) {
      // Unlike appComponent below, null is accepted here and rejected only by build() with an
      // IllegalStateException.
      this.charityThanksModule = charityThanksModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are checked before construction, so a component never exists with either one
     * unset.
     */
    public CharityThanksComponent build() {
      Preconditions.checkBuilderRequirement(charityThanksModule, CharityThanksModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCharityThanksComponent(charityThanksModule, appComponent);
    }
  }
}
