package ru.renrevia.screen.survey.data.converter
