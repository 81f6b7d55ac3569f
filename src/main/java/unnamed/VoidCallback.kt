package unnamed

/** A callback the managers call once their request has succeeded. */
typealias VoidCallback = () -> Unit
