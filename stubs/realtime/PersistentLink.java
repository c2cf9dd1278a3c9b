// Stand-in for the realtime database's persistent connection: keeps the auth token and records what it sends.
package realtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersistentLink {
    public final database.DbLogger logger = new database.DbLogger();
    public String authToken;
    public boolean connected;
    public final List<String> sent = new ArrayList<>();

    public boolean isConnected() {
        return connected;
    }

    public void sendAuth(boolean restoreState) {
        sent.add("auth " + authToken);
    }

    public void sendAction(String action, boolean isSensitive, Map data, Object onComplete) {
        sent.add(action);
    }
}
