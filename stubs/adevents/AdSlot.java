// Stand-in for an ad slot: its id.
package adevents;

public class AdSlot {
    public final String id;

    public AdSlot(String id) {
        this.id = id;
    }
}
