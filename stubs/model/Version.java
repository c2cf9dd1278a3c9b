// Stand-in for the database's snapshot version: a timestamp.
package model;

import com.google.firebase.Timestamp;

public class Version {
    public final Timestamp timestamp;

    public Version(Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
