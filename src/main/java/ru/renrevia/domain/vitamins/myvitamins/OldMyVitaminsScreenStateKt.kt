package ru.renrevia.domain.vitamins.myvitamins
