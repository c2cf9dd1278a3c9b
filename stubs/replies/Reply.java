// Stand-in for the platform channel's reply.
package replies;

public interface Reply {
}
