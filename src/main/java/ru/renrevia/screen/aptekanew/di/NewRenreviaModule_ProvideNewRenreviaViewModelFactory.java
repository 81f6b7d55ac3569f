package ru.renrevia.screen.aptekanew.di;

import cd.a_2;

import d8.d_2;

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
public final class NewRenreviaModule_ProvideNewRenreviaViewModelFactory implements a_2<NewRenreviaViewModel> {
    private final NewRenreviaModule module;

    private final a_2<BannersInteractor> bannersInteractorProvider;

    private final a_2<CategoryListInteractor> categoryListInteractorProvider;

    private final a_2<ProfInteractor> profInteractorProvider;

    private final a_2<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

    private final a_2<OrderListInteractor> orderListInteractorProvider;

    private final a_2<ISharedPreferenceManager> managerProvider;

    public NewRenreviaModule_ProvideNewRenreviaViewModelFactory(
            NewRenreviaModule module,
            a_2<BannersInteractor> bannersInteractorProvider,
            a_2<CategoryListInteractor> categoryListInteractorProvider,
            a_2<ProfInteractor> profInteractorProvider,
            a_2<FirebaseConfigInteractor> firebaseConfigInteractorProvider,
            a_2<OrderListInteractor> orderListInteractorProvider,
            a_2<ISharedPreferenceManager> managerProvider) {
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
        d_2.d(_res);
        return _res;
    }
}
