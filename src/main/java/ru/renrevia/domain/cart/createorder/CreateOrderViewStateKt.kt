package ru.renrevia.domain.cart.createorder
