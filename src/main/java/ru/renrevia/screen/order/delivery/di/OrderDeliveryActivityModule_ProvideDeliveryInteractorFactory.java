/*
 * Supplies a DeliveryInteractor by taking a DeliveryRepository and a CityRepository from their
 * providers and passing both to the module's provideDeliveryInteractor. The static helper can be
 * called directly with ready objects, while get() resolves the providers first and then delegates
 * to it. Nothing is cached here, so each get() fetches the dependencies again and calls the module
 * anew.
 */
package ru.renrevia.screen.order.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;

public final class OrderDeliveryActivityModule_ProvideDeliveryInteractorFactory implements Factory<DeliveryInteractor> {

    private final OrderDeliveryActivityModule module;
    private final Provider<DeliveryRepository> deliveryRepositoryProvider;
    private final Provider<CityRepository> cityRepositoryProvider;

    public OrderDeliveryActivityModule_ProvideDeliveryInteractorFactory(OrderDeliveryActivityModule module, Provider<DeliveryRepository> deliveryRepositoryProvider,
                                                                        Provider<CityRepository> cityRepositoryProvider) {
        this.module = module;
        this.deliveryRepositoryProvider = deliveryRepositoryProvider;
        this.cityRepositoryProvider = cityRepositoryProvider;
    }

    @Override
    public DeliveryInteractor get() {
        // The delivery repository is fetched before the city repository, matching the module
        // method's parameter order.
        return provideDeliveryInteractor(module, deliveryRepositoryProvider.get(),cityRepositoryProvider.get());
    }

    public static OrderDeliveryActivityModule_ProvideDeliveryInteractorFactory create(OrderDeliveryActivityModule module, Provider<DeliveryRepository> deliveryRepositoryProvider,
                                                                                      Provider<CityRepository> cityRepositoryProvider) {
        return new OrderDeliveryActivityModule_ProvideDeliveryInteractorFactory(module, deliveryRepositoryProvider,cityRepositoryProvider);
    }

    public static DeliveryInteractor provideDeliveryInteractor(OrderDeliveryActivityModule instance,
                                                               DeliveryRepository deliveryRepository,
                                                               CityRepository cityRepository) {
        // If the module returns null, this throws NullPointerException with the message instead of
        // passing the null on.
        return Preconditions.checkNotNull(instance.provideDeliveryInteractor(deliveryRepository,cityRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

}
