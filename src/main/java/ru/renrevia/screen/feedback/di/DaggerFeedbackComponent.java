/*
 * Wires the feedback screen's objects. Repositories and the shared-preference manager come from an
 * AppComponent through small adapter providers. FeedbackModule factories combine them into a
 * FeedbackInteractor, a ProfInteractor, a FeedbackViewModel and a FeedbackRouter, and inject then
 * sets the fragment's view model and router. A component is obtained only through builder(), which
 * needs both the module and the AppComponent. The interactors, view model and router are wrapped
 * in DoubleCheck, so each is created once per component and then reused, while the AppComponent
 * adapters ask the AppComponent again on every request.
 */
package ru.renrevia.screen.feedback.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor;
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository;
import ru.renrevia.screen.feedback.presentation.router.FeedbackRouter;
import ru.renrevia.screen.feedback.presentation.view.FeedbackFragment;
import ru.renrevia.screen.feedback.presentation.view.FeedbackFragment_MembersInjector;
import ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackViewModel;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

@SuppressWarnings("unchecked")
public final class DaggerFeedbackComponent implements FeedbackComponent {
  /**
   * Every provider field is assigned exactly once, in initialize, which the constructor calls, so
   * none is null once construction returns.
   */
  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  /**
   * One provider instance is shared by both the FeedbackInteractor and the ProfInteractor
   * factories.
   */
  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<FeedbackInteractor> provideFeedbackInteractorProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  /**
   * Cached: the first get() builds the view model, and every later injection through this same
   * component receives that same instance.
   */
  private Provider<FeedbackViewModel> provideViewModelProvider;

  private Provider<FeedbackRouter> provideRouterProvider;

  private DaggerFeedbackComponent(FeedbackModule feedbackModuleParam,
      AppComponent appComponentParam) {

    initialize(feedbackModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FeedbackModule feedbackModuleParam,
      final AppComponent appComponentParam) {
    // Each provider is assigned before any factory that takes it as an argument. create captures
    // the field's current reference, so moving a line below its user would hand that factory null.
    this.provideFeedbackRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFeedbackRepository(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam);
    // DoubleCheck caches the first result. The FeedbackRepository and preference manager are read
    // from the AppComponent only when that first result is built.
    this.provideFeedbackInteractorProvider = DoubleCheck.provider(FeedbackModule_ProvideFeedbackInteractorFactory.create(feedbackModuleParam, provideFeedbackRepositoryProvider, provideISharedPreferenceManagerProvider));
    this.provideProfRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProfRepository(appComponentParam);
    this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam);
    this.provideFavoritesRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponentParam);
    this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponentParam);
    this.provideProfInteractorProvider = DoubleCheck.provider(FeedbackModule_ProvideProfInteractorFactory.create(feedbackModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider));
    // Both inputs are cached providers, so the view model is built from the component's single
    // FeedbackInteractor and ProfInteractor.
    this.provideViewModelProvider = DoubleCheck.provider(FeedbackModule_ProvideViewModelFactory.create(feedbackModuleParam, provideFeedbackInteractorProvider, provideProfInteractorProvider));
    // Needs only the module, yet is still cached, so every fragment injected by this component
    // gets the same router.
    this.provideRouterProvider = DoubleCheck.provider(FeedbackModule_ProvideRouterFactory.create(feedbackModuleParam));
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    // The returned fragment is discarded; the injection works on the caller's instance in place.
    injectFeedbackFragment(fragment);
  }

  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    // The first call triggers the whole chain: the view model, both interactors and their
    // repositories. The view model is set before the router.
    FeedbackFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    FeedbackFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once. build() separately checks that neither setter was skipped.
   */
  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      // A null argument fails here with a NullPointerException instead of later at build time.
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FeedbackComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class if the matching
      // setter was never called.
      Preconditions.checkBuilderRequirement(feedbackModule, FeedbackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a new component with its own DoubleCheck caches, so instances are not
      // shared between components.
      return new DaggerFeedbackComponent(feedbackModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent method to a Provider and forwards every get() without caching. The
   * other adapters below follow the same pattern.
   */
  private static class ru_renrevia_dagger_AppComponent_provideFeedbackRepository implements Provider<FeedbackRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideFeedbackRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeedbackRepository get() {
      // A null from the AppComponent turns into a NullPointerException with this message, so
      // consumers never receive null.
      return Preconditions.checkNotNull(appComponent.provideFeedbackRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideProfRepository implements Provider<ProfRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideProfRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProfRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideCartItemRepository implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartItemRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideFavoritesRepository implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFavoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only as a ProfInteractor dependency.
   */
  private static class ru_renrevia_dagger_AppComponent_provideUserRepository implements Provider<UserRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideUserRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
