package ru.renrevia.domain.category
