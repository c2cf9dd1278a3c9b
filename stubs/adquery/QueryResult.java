// Stand-in for the ads SDK's query info result: an opaque value handed to the callback.
package adquery;

public class QueryResult {
}
