/*
 * Thin platform subclass of the shared order detail view model.
 */
package ru.renrevia.presentation.viewmodels.orders

class OrderDetailViewModel: OrderDetailViewModelKmm()
