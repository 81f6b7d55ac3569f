package ru.renrevia.domain.cart.mappers
