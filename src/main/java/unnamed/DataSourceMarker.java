/*
 * Marker interface that extends SourceMarker without adding members.
 */
package unnamed;

public interface DataSourceMarker extends SourceMarker
{
}
