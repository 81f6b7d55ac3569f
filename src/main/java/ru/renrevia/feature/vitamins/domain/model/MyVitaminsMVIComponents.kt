package ru.renrevia.feature.vitamins.domain.model
