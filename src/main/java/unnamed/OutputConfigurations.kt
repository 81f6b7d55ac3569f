/*
 * Bundles every output configuration with deferred entries, an optional postview output and a
 * surface map.
 */
package unnamed

data class OutputConfigurations(val all: ArrayList<OutputConfigHolder>, val deferred: LinkedHashMap<Any, Any>, val postviewOutput: OutputConfigHolder?, val outputSurfaceMap: LinkedHashMap<Any, Any>)
