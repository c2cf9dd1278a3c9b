/*
 * Empty class for request information; it declares no members.
 */
package app.event;

public class RequestInfo {
}
