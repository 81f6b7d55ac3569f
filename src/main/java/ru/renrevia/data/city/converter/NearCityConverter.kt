package ru.renrevia.data.city.converter
