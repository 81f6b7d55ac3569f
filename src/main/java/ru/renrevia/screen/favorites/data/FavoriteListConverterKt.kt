package ru.renrevia.screen.favorites.data
