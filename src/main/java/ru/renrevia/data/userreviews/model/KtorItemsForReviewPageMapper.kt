package ru.renrevia.data.userreviews.model
