/*
 * Represents an HTTP method by its exact, case-sensitive name. Equality and hashing use only that
 * string, so separately built instances with the same name are interchangeable.
 */
package unnamed;

import java.util.List;

public final class HttpMethod {
    public final String name;

    public HttpMethod(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // new HttpMethod("GET") equals GET, but a lowercase "get" does not.
        return obj == this || ((obj instanceof HttpMethod) && this.name.equals(((HttpMethod) obj).name));
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public static final HttpMethod GET = new HttpMethod("GET");

    public static final HttpMethod POST = new HttpMethod("POST");

    public static final HttpMethod PUT = new HttpMethod("PUT");

    public static final HttpMethod DELETE = new HttpMethod("DELETE");

    public static final HttpMethod HEAD = new HttpMethod("HEAD");

    public static final HttpMethod OPTIONS = new HttpMethod("OPTIONS");

    public static final HttpMethod TRACE = new HttpMethod("TRACE");

    public static final List values;

    static {
        // PATCH is part of the list but has no constant of its own
        HttpMethod patch = new HttpMethod("PATCH");
        // The order is GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS. TRACE has a constant but is
        // not in this list.
        values = CollectionsKt.listOf(GET, POST, PUT, patch, DELETE, HEAD, OPTIONS);
    }
}
