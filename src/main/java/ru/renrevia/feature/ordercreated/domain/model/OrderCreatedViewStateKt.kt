package ru.renrevia.feature.ordercreated.domain.model
