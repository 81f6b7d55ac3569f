/*
 * Fills a DeliveryRegionFragment's view model and router fields, using OrderDeliveryRegionRouter
 * rather than the point-selection router used by the list and map fragments. injectMembers pulls
 * one value from each Provider and routes it through the static setters, which also accept
 * instances directly.
 */
package ru.renrevia.screen.order.delivery.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.order.delivery.presentation.router.OrderDeliveryRegionRouter;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel;

public final class DeliveryRegionFragment_MembersInjector implements MembersInjector<DeliveryRegionFragment> {
    private final Provider<OrderDeliveryRegionListViewModel> viewModelProvider;
    private final Provider<OrderDeliveryRegionRouter> routerProvider;

    public DeliveryRegionFragment_MembersInjector(Provider<OrderDeliveryRegionListViewModel> viewModelProvider, Provider<OrderDeliveryRegionRouter> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<DeliveryRegionFragment> create(Provider<OrderDeliveryRegionListViewModel> viewModelProvider, Provider<OrderDeliveryRegionRouter> routerProvider) {
        return new DeliveryRegionFragment_MembersInjector(viewModelProvider, routerProvider);
    }

    @Override
    public void injectMembers(DeliveryRegionFragment instance) {
        // The view model is assigned first and the router second. Each call performs a new get on
        // both Providers, so any sharing of instances comes from the Providers themselves.
        injectViewModel(instance, viewModelProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    public static void injectViewModel(DeliveryRegionFragment instance, OrderDeliveryRegionListViewModel viewModel) {
        // This is a plain field write, so the field must be reachable from this package, and a
        // null argument is stored without a check.
        instance.viewModel = viewModel;
    }

    public static void injectRouter(DeliveryRegionFragment instance, OrderDeliveryRegionRouter router) {
        instance.router = router;
    }
}
