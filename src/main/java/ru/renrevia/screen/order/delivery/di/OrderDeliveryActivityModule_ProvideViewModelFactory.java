/*
 * Supplies a DeliveryViewModel by resolving a DeliveryInteractor and handing it to the module's
 * provideViewModel. Each get() builds a new view model, because no caching happens here.
 */
package ru.renrevia.screen.order.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.DeliveryViewModel;

public final class OrderDeliveryActivityModule_ProvideViewModelFactory implements Factory<DeliveryViewModel> {

    private final OrderDeliveryActivityModule module;
    private final Provider<DeliveryInteractor> deliveryInteractorProvider;

    public OrderDeliveryActivityModule_ProvideViewModelFactory(OrderDeliveryActivityModule module, Provider<DeliveryInteractor> deliveryInteractorProvider) {
        this.module = module;
        this.deliveryInteractorProvider = deliveryInteractorProvider;
    }

    @Override
    public DeliveryViewModel get() {
        return provideViewModel(module, deliveryInteractorProvider.get());
    }

    public static OrderDeliveryActivityModule_ProvideViewModelFactory create(OrderDeliveryActivityModule module, Provider<DeliveryInteractor> deliveryInteractorProvider) {
        return new OrderDeliveryActivityModule_ProvideViewModelFactory(module, deliveryInteractorProvider);
    }

    public static DeliveryViewModel provideViewModel(OrderDeliveryActivityModule instance, DeliveryInteractor deliveryInteractor) {
        // A null result from the module method throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideViewModel(deliveryInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

}
