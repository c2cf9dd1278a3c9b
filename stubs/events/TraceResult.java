// Stand-in for a trace result: an opaque value a listener is given.
package events;

public class TraceResult {
}
