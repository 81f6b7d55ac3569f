package ru.renrevia.domain.map
