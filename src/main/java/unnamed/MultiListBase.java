/*
 * Adds four mutable ArrayList fields, which start as null, to ListHolderBase.
 */
package unnamed;

import java.util.ArrayList;

public abstract class MultiListBase extends ListHolderBase {

    public ArrayList firstItems;
    public ArrayList secondItems;
    public ArrayList thirdItems;
    public ArrayList fourthItems;
}
