package ru.renrevia.domain.navigation
