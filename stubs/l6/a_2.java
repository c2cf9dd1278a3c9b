// Stand-in for the Flutter engine's binary messenger.
package l6;

public interface a_2 {
}
