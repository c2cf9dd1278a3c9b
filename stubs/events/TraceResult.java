// Stand-in for a trace result.
package events;

public class TraceResult {
}
