package ru.renrevia.feature.core.domain.model
