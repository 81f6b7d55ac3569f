/*
 * Handles a product choice by passing its id straight to selectProduct.
 */
package ru.renrevia.presentation.viewmodels.product

private fun ProductCardViewModelKmm.onProductSelected(id: String) {
    selectProduct(id)
}
