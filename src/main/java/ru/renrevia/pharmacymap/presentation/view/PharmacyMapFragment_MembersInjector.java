package ru.renrevia.pharmacymap.presentation.view;

import cd.a_2;

import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel;

/**
 * Holds only a provider for the fragment's view model; no methods.
 */
public final class PharmacyMapFragment_MembersInjector {

    private a_2<PharmacyMapViewModel> viewModelProvider;
}
