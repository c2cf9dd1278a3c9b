// Stand-in for a sign-in token result: holds the token.
package tokens;

public class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
