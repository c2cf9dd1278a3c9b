// Stand-in for the AdMob query info source: holds the request agent.
package admob;

public class QueryInfoSource {
    public String requestAgent;

    public QueryInfoSource(String requestAgent) {
        this.requestAgent = requestAgent;
    }
}
