// Stand-in for the platform channel's reply callback: nothing is called through it here.
package codec;

public interface ReplyCallback {
}
