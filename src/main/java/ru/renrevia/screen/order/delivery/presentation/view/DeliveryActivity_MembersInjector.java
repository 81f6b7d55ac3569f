/*
 * Assigns a DeliveryViewModel to a DeliveryActivity's viewModel field, taking it from the stored
 * Provider at injection time rather than when this injector is constructed.
 */
package ru.renrevia.screen.order.delivery.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.order.delivery.presentation.viewmodel.DeliveryViewModel;

public final class DeliveryActivity_MembersInjector implements MembersInjector<DeliveryActivity> {
    private final Provider<DeliveryViewModel> viewModelProvider;

    public DeliveryActivity_MembersInjector(Provider<DeliveryViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<DeliveryActivity> create(Provider<DeliveryViewModel> viewModelProvider) {
        return new DeliveryActivity_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(DeliveryActivity instance) {
        // Provider.get runs on every injectMembers call, so whether two activities share one view
        // model depends entirely on the Provider handed to the constructor or to create.
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(DeliveryActivity instance, DeliveryViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
