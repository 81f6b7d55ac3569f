package ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews
