// Stand-in for the database's mutable document: key, version, type (2 found, 3 missing, 4 unknown), state (2 pending) and data.
package model;

public class MutableDoc implements Doc {
    public final DocKey key;
    public Version version;
    public int type = 1;
    public int state = 1;
    public ObjectData data = new ObjectData();

    public MutableDoc(DocKey key) {
        this.key = key;
    }

    public static MutableDoc missing(DocKey key, Version version) {
        MutableDoc document = new MutableDoc(key);
        document.version = version;
        document.type = 3;
        return document;
    }

    public void markFound(Version version, ObjectData data) {
        this.version = version;
        this.data = data;
        type = 2;
        state = 1;
    }

    public boolean isMissing() {
        return type == 3;
    }

    public boolean isFound() {
        return type == 2;
    }
}
