package ru.renrevia.feature.vitsinfo.domain.model
