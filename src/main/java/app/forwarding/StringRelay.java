/*
 * Holds the Target that string values are handed to through its deliver method.
 */
package app.forwarding;

public final class StringRelay {
    public interface Target {
        void deliver(String value);
    }

    public final Target target;

    public StringRelay(Target target) {
        this.target = target;
    }
}
