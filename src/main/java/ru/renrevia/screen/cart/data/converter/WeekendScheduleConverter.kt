package ru.renrevia.screen.cart.data.converter
