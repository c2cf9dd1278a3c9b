package app.remote;

import java.util.Set;

public final class HeaderFilter {
    /** Lower-case names of the response headers that may be logged. */
    public static final Set<String> allowedHeaders =
            Set.of("date", "x-google-backends", "x-google-service", "x-google-gfe-request-trace");

    private HeaderFilter() {
    }
}
