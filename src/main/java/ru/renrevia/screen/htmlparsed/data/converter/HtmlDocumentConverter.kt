package ru.renrevia.screen.htmlparsed.data.converter
