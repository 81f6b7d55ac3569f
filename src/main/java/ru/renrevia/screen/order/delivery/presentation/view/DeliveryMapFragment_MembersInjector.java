/*
 * Fills a DeliveryMapFragment's view model and router fields from two Providers kept since
 * construction. injectMembers resolves both Providers and delegates to the static setters. The
 * setters can also be used on their own when the instances already exist.
 */
package ru.renrevia.screen.order.delivery.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.order.delivery.presentation.router.DeliveryPointSelectionRouter;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel;

public final class DeliveryMapFragment_MembersInjector implements MembersInjector<DeliveryMapFragment> {
    private final Provider<OrderDeliveryMapViewModel> viewModelProvider;
    private final Provider<DeliveryPointSelectionRouter> routerProvider;

    public DeliveryMapFragment_MembersInjector(Provider<OrderDeliveryMapViewModel> viewModelProvider, Provider<DeliveryPointSelectionRouter> routerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<DeliveryMapFragment> create(Provider<OrderDeliveryMapViewModel> viewModelProvider, Provider<DeliveryPointSelectionRouter> routerProvider) {
        return new DeliveryMapFragment_MembersInjector(viewModelProvider, routerProvider);
    }

    @Override
    public void injectMembers(DeliveryMapFragment instance) {
        // The view model is resolved and assigned before the router, with a fresh get on each
        // call. An exception from the first Provider leaves the router field untouched.
        injectViewModel(instance, viewModelProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    public static void injectViewModel(DeliveryMapFragment instance, OrderDeliveryMapViewModel viewModel) {
        // This is a direct assignment, so the field needs package visibility. Passing null simply
        // stores null.
        instance.viewModel = viewModel;
    }

    public static void injectRouter(DeliveryMapFragment instance, DeliveryPointSelectionRouter router) {
        instance.router = router;
    }
}
