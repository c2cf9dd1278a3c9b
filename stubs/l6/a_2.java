// Stand-in for the Flutter engine's binary messenger: the type a channel is built on.
package l6;

public interface a_2 {
}
