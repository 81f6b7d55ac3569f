package ru.renrevia.utils.dialogs
