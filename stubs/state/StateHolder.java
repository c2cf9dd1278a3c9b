// Stand-in for a state holder: an opaque value a handler is built with.
package state;

public class StateHolder {
}
