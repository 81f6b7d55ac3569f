package ru.renrevia.domain.orders.mappers
