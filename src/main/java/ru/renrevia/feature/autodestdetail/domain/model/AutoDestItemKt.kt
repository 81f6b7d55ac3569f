package ru.renrevia.feature.autodestdetail.domain.model
