/*
 * Checked exception that carries an ErrorCode, read through the public code field, alongside its
 * message.
 */
package app.api;

public class ClientException extends Exception {
    public final ErrorCode code;

    public ClientException(String message, ErrorCode code) {
        super(message);
        this.code = code;
    }
}
