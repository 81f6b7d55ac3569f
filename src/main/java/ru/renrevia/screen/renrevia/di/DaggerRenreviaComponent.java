/*
 * Wires RenreviaFragment. Builder requires a RenreviaModule and an AppComponent. initialize()
 * builds a DoubleCheck-cached tab adapter that takes a Context from the AppComponent, and a cached
 * view model that needs only the module. inject() then writes both into the fragment, adapter
 * first, so every fragment injected by one component shares one adapter and one view model.
 */
package ru.renrevia.screen.renrevia.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.renrevia.presentation.view.RenreviaFragment;
import ru.renrevia.screen.renrevia.presentation.view.RenreviaFragment_MembersInjector;
import ru.renrevia.screen.renrevia.presentation.view.RenreviaTabAdapter;
import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaViewModel;

public final class DaggerRenreviaComponent implements RenreviaComponent {
  private Provider<RenreviaTabAdapter> provideAdapterProvider;

  private Provider<RenreviaViewModel> provideRenreviaViewModelProvider;

  /**
   * Set only as a side effect inside initialize() and not read elsewhere in this class.
   */
  private Provider<Context> provideContextProvider;

  private DaggerRenreviaComponent(RenreviaModule renreviaModuleParam, AppComponent appComponentParam) {

    initialize(renreviaModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RenreviaModule renreviaModuleParam,
      final AppComponent appComponentParam) {
    // The assignment inside the argument creates the ContextProvider and stores it in the field in
    // one step; the adapter factory holds that provider and calls provideContext() only when the
    // adapter is first built.
    this.provideAdapterProvider = DoubleCheck.provider(RenreviaModule_ProvideAdapterFactory.create(renreviaModuleParam, provideContextProvider = new ContextProvider(appComponentParam)));
    // Takes no dependency beyond the module, so its order relative to the adapter line does not
    // matter.
    this.provideRenreviaViewModelProvider = DoubleCheck.provider(RenreviaModule_ProvideRenreviaViewModelFactory.create(renreviaModuleParam));
  }

  @Override
  public void inject(RenreviaFragment renreviaFragment) {
    injectRenreviaFragment(renreviaFragment);
   }

  /**
   * The first call builds and caches both objects; later calls, on this or another fragment, hand
   * back the same instances.
   */
  private RenreviaFragment injectRenreviaFragment(RenreviaFragment instance) {
    RenreviaFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    RenreviaFragment_MembersInjector.injectViewModel(instance, provideRenreviaViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private RenreviaModule renreviaModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder renreviaModule(RenreviaModule renreviaModule) {
      this.renreviaModule = Preconditions.checkNotNull(renreviaModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped, so the constructor always gets
     * two non-null arguments.
     */
    public RenreviaComponent build() {
      Preconditions.checkBuilderRequirement(renreviaModule, RenreviaModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRenreviaComponent(renreviaModule, appComponent);
    }
  }

  /**
   * Forwards to the AppComponent's provideContext() on each get() with no caching of its own;
   * caching comes from the DoubleCheck around the adapter.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
