package ru.renrevia.androidApp.feature.orders.presentation.view
