/*
 * Declares one private field, a provider of PharmacyMapRootViewModel, and no methods or
 * constructor.
 */
package ru.renrevia.pharmacymap.presentation.view;

import javax.inject.Provider;

import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapRootViewModel;

public final class PharmacyMapActivity_MembersInjector {

   private Provider<PharmacyMapRootViewModel> viewModelProvider;

}
