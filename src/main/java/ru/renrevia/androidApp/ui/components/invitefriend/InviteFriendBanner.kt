package ru.renrevia.androidApp.ui.components.invitefriend
