package unnamed

/** A callback a drawer interactor's owner gives it, run when a drawer's items have changed. */
typealias DrawerStateCallback = () -> Unit
