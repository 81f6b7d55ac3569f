/*
 * Abstract DataSourceBase subtype that adds no members of its own.
 */
package unnamed;

public abstract class AbstractDataSource extends DataSourceBase {}
