/*
 * Empty query class; it declares no members.
 */
package app.model;

public class Query {
}
