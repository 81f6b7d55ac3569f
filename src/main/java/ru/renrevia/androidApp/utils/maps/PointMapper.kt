package ru.renrevia.androidApp.utils.maps
