/*
 * Contract for loading items for a request, checking readiness and resetting.
 */
package unnamed;

import java.util.ArrayList;

public interface DataSource2 {

    ArrayList loadItems(DataRequest request) throws DataSourceException;

    boolean isReady() throws DataSourceException;

    void reset();
}
