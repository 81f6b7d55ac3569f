package ru.renrevia.appreview
