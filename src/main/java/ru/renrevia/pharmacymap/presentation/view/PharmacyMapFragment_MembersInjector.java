/*
 * Declares one private field, a provider of PharmacyMapViewModel, and no methods or constructor.
 */
package ru.renrevia.pharmacymap.presentation.view;

import javax.inject.Provider;

import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel;

public final class PharmacyMapFragment_MembersInjector {

    private Provider<PharmacyMapViewModel> viewModelProvider;
}
