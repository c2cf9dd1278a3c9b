// Stand-in for a trace event: an opaque value a listener is given.
package events;

public class Trace {
}
