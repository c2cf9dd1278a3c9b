// Stand-in for the ads SDK's query info result.
package adquery;

public class QueryResult {
}
