package ru.renrevia.data.core.model.product
