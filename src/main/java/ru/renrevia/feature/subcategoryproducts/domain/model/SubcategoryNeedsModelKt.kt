package ru.renrevia.feature.subcategoryproducts.domain.model
