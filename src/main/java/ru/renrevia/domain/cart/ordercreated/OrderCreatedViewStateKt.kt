package ru.renrevia.domain.cart.ordercreated
