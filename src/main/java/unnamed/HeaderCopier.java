package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Copies one (name, value) header pair into the builder held in the registry's map. Content-Length
 * can be left out.
 */
public final class HeaderCopier implements Function2 {
    public final boolean skipContentLength;
    public final StateRegistry headers;

    public HeaderCopier(boolean skipContentLength, StateRegistry stateRegistry) {
        this.skipContentLength = skipContentLength;
        this.headers = stateRegistry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        String value = (String) obj2;
        key.getClass();
        value.getClass();

        // The match is exact and case-sensitive. Only the spelling "Content-Length" is skipped.
        if (!this.skipContentLength || !key.equals("Content-Length")) {
            HeaderBuilder builder = (HeaderBuilder) this.headers.map;
            builder.getClass();
            HeaderSupport.checkName(key);
            HeaderSupport.checkValue(value, key);
            HeaderSupport.append(builder, key, value);
        }
        return Unit.INSTANCE;
    }
}
