package ru.renrevia.feature.userreviews.presentation.viewmodel
