package ru.renrevia.feature.cart.domain.model
