package ru.renrevia.androidApp.utils.dialogs

/**
 * The delegate the sheets keep: the setup itself is [IDialogDraggableDelegate.configureDraggable]'s.
 */
class DialogDraggableDelegate : IDialogDraggableDelegate
