package ru.renrevia.feature.core.domain.usecase
