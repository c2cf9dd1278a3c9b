// Stand-in for a trace event.
package events;

public class Trace {
}
