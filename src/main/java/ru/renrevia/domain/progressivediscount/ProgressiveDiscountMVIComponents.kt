package ru.renrevia.domain.progressivediscount
