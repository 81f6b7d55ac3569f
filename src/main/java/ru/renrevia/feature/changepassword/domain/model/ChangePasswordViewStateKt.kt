package ru.renrevia.feature.changepassword.domain.model
