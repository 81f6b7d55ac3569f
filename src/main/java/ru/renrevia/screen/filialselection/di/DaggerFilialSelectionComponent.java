/*
 * Builds the objects for the filial selection screen and puts them into a FilialSelectionFragment.
 * A Builder takes a FilialSelectionModule and an OrderDeliveryActivityComponent, and build refuses
 * to go on if either is missing. The constructor then wires every provider once through
 * initialize. The two repositories are fetched from the parent component on each request. The
 * interactor, view model and router are wrapped in DoubleCheck, so each is made once per component
 * instance and then reused. inject reads the view model and router from those providers and writes
 * them into the fragment.
 */
package ru.renrevia.screen.filialselection.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.branch.domain.BranchRepository;
import ru.renrevia.screen.filialselection.domain.FilialSelectionInteractor;
import ru.renrevia.screen.filialselection.domain.FilialSelectionRepository;
import ru.renrevia.screen.filialselection.presentation.router.FilialSelectionRouter;
import ru.renrevia.screen.filialselection.presentation.view.FilialSelectionFragment;
import ru.renrevia.screen.filialselection.presentation.view.FilialSelectionFragment_MembersInjector;
import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel;
import ru.renrevia.screen.order.delivery.di.OrderDeliveryActivityComponent;

public final class DaggerFilialSelectionComponent implements FilialSelectionComponent {
  /**
   * Delegates to the parent component on every get, with no caching at this level.
   */
  private Provider<FilialSelectionRepository> provideFilialRepositoryProvider;

  private Provider<BranchRepository> provideBranchRepositoryProvider;

  /**
   * Memoized by DoubleCheck, so the first get builds the interactor and later gets return that
   * same instance for this component.
   */
  private Provider<FilialSelectionInteractor> provideFilialSelectionInteractorProvider;

  private Provider<FilialSelectionViewModel> provideFilialSelectionViewModelProvider;

  private Provider<FilialSelectionRouter> provideFilialSelectionRouterProvider;

  private DaggerFilialSelectionComponent(FilialSelectionModule filialSelectionModuleParam,
      OrderDeliveryActivityComponent orderDeliveryActivityComponentParam) {
    initialize(filialSelectionModuleParam, orderDeliveryActivityComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FilialSelectionModule filialSelectionModuleParam,
      final OrderDeliveryActivityComponent orderDeliveryActivityComponentParam) {
    // The repository providers must be assigned before the interactor factory is created, because
    // create captures the field values at that moment. Reversing the order would hand the factory
    // null providers, which would only fail later, on get.
    this.provideFilialRepositoryProvider =
        new OrderDeliveryFilialRepositoryProvider(orderDeliveryActivityComponentParam);
    this.provideBranchRepositoryProvider =
        new OrderDeliveryBranchRepositoryProvider(orderDeliveryActivityComponentParam);
    this.provideFilialSelectionInteractorProvider =
        DoubleCheck.provider(
            FilialSelectionModule_ProvideFilialSelectionInteractorFactory.create(
                filialSelectionModuleParam,
                provideFilialRepositoryProvider,
                provideBranchRepositoryProvider));
    // Wired after the interactor provider for the same capture reason. Through DoubleCheck, every
    // view model from this component shares one interactor.
    this.provideFilialSelectionViewModelProvider =
        DoubleCheck.provider(
            FilialSelectionModule_ProvideFilialSelectionViewModelFactory.create(
                filialSelectionModuleParam, provideFilialSelectionInteractorProvider));
    this.provideFilialSelectionRouterProvider =
        DoubleCheck.provider(
            FilialSelectionModule_ProvideFilialSelectionRouterFactory.create(
                filialSelectionModuleParam));
  }

  /**
   * Because the providers are cached, repeated inject calls on one component, even for different
   * fragments, receive the same view model and router.
   */
  @Override
  public void inject(FilialSelectionFragment filialSelectionFragment) {
    injectFilialSelectionFragment(filialSelectionFragment);
  }

  private FilialSelectionFragment injectFilialSelectionFragment(
      FilialSelectionFragment instance) {
    // The view model is resolved first. On the first call this cascades into creating the
    // interactor and into both repository lookups on the parent component.
    FilialSelectionFragment_MembersInjector.injectViewModel(
        instance, provideFilialSelectionViewModelProvider.get());
    FilialSelectionFragment_MembersInjector.injectRouter(
        instance, provideFilialSelectionRouterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. A null argument fails at once with
   * NullPointerException, and an unset value fails in build with IllegalStateException naming the
   * missing type.
   */
  public static final class Builder {
    private FilialSelectionModule filialSelectionModule;

    private OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    private Builder() {
    }

    /**
     * A second call replaces the earlier module.
     */
    public Builder filialSelectionModule(FilialSelectionModule filialSelectionModule) {
      this.filialSelectionModule = Preconditions.checkNotNull(filialSelectionModule);
      return this;
    }

    public Builder orderDeliveryActivityComponent(
        OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent =
          Preconditions.checkNotNull(orderDeliveryActivityComponent);
      return this;
    }

    public FilialSelectionComponent build() {
      if (filialSelectionModule == null) {
        throw new IllegalStateException(
            FilialSelectionModule.class.getCanonicalName() + " must be set");
      }
      if (orderDeliveryActivityComponent == null) {
        throw new IllegalStateException(
            OrderDeliveryActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call returns a new component with its own DoubleCheck caches, so separate
      // components never share a view model or an interactor.
      return new DaggerFilialSelectionComponent(filialSelectionModule, orderDeliveryActivityComponent);
    }
  }

  /**
   * Adapts the parent component's branch repository method to a Provider. get throws
   * NullPointerException with the given message if the parent returns null.
   */
  private static class OrderDeliveryBranchRepositoryProvider
      implements Provider<BranchRepository> {
    private final OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    OrderDeliveryBranchRepositoryProvider(
        OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent = orderDeliveryActivityComponent;
    }

    @Override
    public BranchRepository get() {
      return Preconditions.checkNotNull(
          orderDeliveryActivityComponent.provideBranchRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the filial repository. A null from the parent component fails here rather
   * than inside the module.
   */
  private static class OrderDeliveryFilialRepositoryProvider
      implements Provider<FilialSelectionRepository> {
    private final OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    OrderDeliveryFilialRepositoryProvider(
        OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent = orderDeliveryActivityComponent;
    }

    @Override
    public FilialSelectionRepository get() {
      return Preconditions.checkNotNull(
          orderDeliveryActivityComponent.provideFilialRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
