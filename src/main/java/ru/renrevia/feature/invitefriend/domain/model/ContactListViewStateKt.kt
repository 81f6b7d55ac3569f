package ru.renrevia.feature.invitefriend.domain.model
