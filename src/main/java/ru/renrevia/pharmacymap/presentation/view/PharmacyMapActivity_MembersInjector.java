package ru.renrevia.pharmacymap.presentation.view;

import cd.a_2;

import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapRootViewModel;

/**
 * Holds only a provider for the activity's view model; no methods.
 */
public final class PharmacyMapActivity_MembersInjector {

   private a_2<PharmacyMapRootViewModel> viewModelProvider;

}
