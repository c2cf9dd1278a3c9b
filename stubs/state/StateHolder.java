// Stand-in for a state holder a handler is built with.
package state;

public class StateHolder {
}
