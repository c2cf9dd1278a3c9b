/*
 * Error codes a ClientException carries; CANCELLED is the only one declared.
 */
package app.api;

public enum ErrorCode {
    CANCELLED
}
