package ru.renrevia.utils
