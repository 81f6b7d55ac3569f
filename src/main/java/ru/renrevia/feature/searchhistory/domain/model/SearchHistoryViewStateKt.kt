package ru.renrevia.feature.searchhistory.domain.model
