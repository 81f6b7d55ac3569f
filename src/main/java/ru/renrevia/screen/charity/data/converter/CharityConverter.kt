package ru.renrevia.screen.charity.data.converter
