/*
 * Empty marker class with no members or behaviour.
 */
package unnamed

class DefaultArgsMarker
