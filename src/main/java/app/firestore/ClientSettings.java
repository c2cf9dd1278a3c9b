/*
 * Empty class for client settings; it declares no members.
 */
package app.firestore;

public class ClientSettings {
}
