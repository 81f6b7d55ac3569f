package ru.renrevia.androidApp.feature.shelflife.presentation.view
