package ru.renrevia.feature.editprofile.domain.model
