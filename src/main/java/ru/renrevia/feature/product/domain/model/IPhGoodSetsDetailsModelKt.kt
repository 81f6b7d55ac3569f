package ru.renrevia.feature.product.domain.model
