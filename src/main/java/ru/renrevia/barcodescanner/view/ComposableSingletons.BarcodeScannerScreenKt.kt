package ru.renrevia.barcodescanner.view
