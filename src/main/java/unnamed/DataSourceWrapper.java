/*
 * Holds a BotRoute as a DataWrapperBase subtype.
 */
package unnamed;

public final class DataSourceWrapper extends DataWrapperBase {
    public final BotRoute route;

    public DataSourceWrapper(BotRoute botRoute) {
        this.route = botRoute;
    }
}
