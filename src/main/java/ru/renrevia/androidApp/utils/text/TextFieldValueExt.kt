package ru.renrevia.androidApp.utils.text
