package ru.renrevia.feature.orderdetail.domain.model
