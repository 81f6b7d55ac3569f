/*
 * Fills a DeliveryListFragment's view model and router fields from two Providers held since
 * construction. injectMembers fetches one value from each Provider and passes it to the static
 * setters. Callers that already hold ready instances can call those setters directly.
 */
package ru.renrevia.screen.order.delivery.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.order.delivery.presentation.router.DeliveryPointSelectionRouter;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel;

public final class DeliveryListFragment_MembersInjector implements MembersInjector<DeliveryListFragment> {
    private final Provider<OrderDeliveryListViewModel> viewModelProvider;
    private final Provider<DeliveryPointSelectionRouter> routerProvider;

    public DeliveryListFragment_MembersInjector(Provider<OrderDeliveryListViewModel> viewModelProvider, Provider<DeliveryPointSelectionRouter> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<DeliveryListFragment> create(Provider<OrderDeliveryListViewModel> viewModelProvider, Provider<DeliveryPointSelectionRouter> routerProvider) {
        return new DeliveryListFragment_MembersInjector(viewModelProvider, routerProvider);
    }

    @Override
    public void injectMembers(DeliveryListFragment instance) {
        // The view model is fetched and assigned before the router, and nothing is cached here. If
        // the view model Provider throws, the router field stays unset.
        injectViewModel(instance, viewModelProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    public static void injectViewModel(DeliveryListFragment instance, OrderDeliveryListViewModel viewModel) {
        // This is a plain field write, so the field must be visible from this package. A null
        // argument is stored as it is, with no check.
        instance.viewModel = viewModel;
    }

    public static void injectRouter(DeliveryListFragment instance, DeliveryPointSelectionRouter router) {
        instance.router = router;
    }
}
