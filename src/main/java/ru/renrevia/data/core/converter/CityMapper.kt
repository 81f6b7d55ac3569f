package ru.renrevia.data.core.converter
