/*
 * Declares a public class that has no members and can only be created from inside itself, because
 * its constructor is private.
 */
package unnamed

public class ConstructorMarkerHolder private constructor()
