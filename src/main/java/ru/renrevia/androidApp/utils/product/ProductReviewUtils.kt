package ru.renrevia.androidApp.utils.product
