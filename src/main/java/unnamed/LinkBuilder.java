/*
 * Collects a URI, flags and extras, then builds a LinkInfo.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface LinkBuilder {
    LinkInfo build();

    void setExtras(Bundle bundle);

    void setFlags(int flags);

    void setUri(Uri uri);
}
