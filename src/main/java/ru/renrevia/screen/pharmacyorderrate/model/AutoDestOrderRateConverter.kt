package ru.renrevia.screen.pharmacyorderrate.model
