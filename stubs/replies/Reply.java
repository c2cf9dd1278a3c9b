// Stand-in for the platform channel's reply: where an answer would go.
package replies;

public interface Reply {
}
