package ru.renrevia.domain.profile.changepassword
