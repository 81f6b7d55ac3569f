/*
 * Maps long ids to positions and back, and fetches item lists by id.
 */
package unnamed;

import java.util.List;

public interface ReviewSource {

    int lookupIndex(long id);

    long idAt(int index);

    List fetchItems(long id);

    int size();
}
