package ru.renrevia.feature.cart.presentation.viewmodel
