package ru.renrevia.feature.productfilters.presentation.viewmodel
