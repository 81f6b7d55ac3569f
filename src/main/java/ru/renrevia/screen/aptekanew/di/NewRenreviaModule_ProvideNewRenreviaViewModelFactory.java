package ru.renrevia.screen.aptekanew.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.aptekanew.presentation.viewmodel.NewRenreviaViewModel;
import ru.renrevia.screen.categorylist.domain.CategoryListInteractor;
import ru.renrevia.screen.main.domain.interactor.BannersInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;

/**
 * Creates NewRenreviaViewModel through the module. Nothing is resolved when this factory is
 * constructed; each dependency is fetched only when get() is called.
 */
public final class NewRenreviaModule_ProvideNewRenreviaViewModelFactory implements Provider<NewRenreviaViewModel> {
    private final NewRenreviaModule module;

    private final Provider<BannersInteractor> bannersInteractorProvider;

    private final Provider<CategoryListInteractor> categoryListInteractorProvider;

    private final Provider<ProfInteractor> profInteractorProvider;

    private final Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

    private final Provider<OrderListInteractor> orderListInteractorProvider;

    private final Provider<ISharedPreferenceManager> managerProvider;

    public NewRenreviaModule_ProvideNewRenreviaViewModelFactory(
            NewRenreviaModule module,
            Provider<BannersInteractor> bannersInteractorProvider,
            Provider<CategoryListInteractor> categoryListInteractorProvider,
            Provider<ProfInteractor> profInteractorProvider,
            Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider,
            Provider<OrderListInteractor> orderListInteractorProvider,
            Provider<ISharedPreferenceManager> managerProvider) {
        this.module = module;
        this.bannersInteractorProvider = bannersInteractorProvider;
        this.categoryListInteractorProvider = categoryListInteractorProvider;
        this.profInteractorProvider = profInteractorProvider;
        this.firebaseConfigInteractorProvider = firebaseConfigInteractorProvider;
        this.orderListInteractorProvider = orderListInteractorProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * Calls get() once on every provider per call, in the order of provideNewRenreviaViewModel's
     * parameters, and passes the results straight to the module. Whether those objects are reused
     * depends on the providers passed in.
     */
    @Override
    public NewRenreviaViewModel get() {
        NewRenreviaViewModel _res = module.provideNewRenreviaViewModel(bannersInteractorProvider.get(), categoryListInteractorProvider.get(), profInteractorProvider.get(), firebaseConfigInteractorProvider.get(), orderListInteractorProvider.get(), managerProvider.get());
        Preconditions.checkNotNullFromProvides(_res);
        return _res;
    }
}
