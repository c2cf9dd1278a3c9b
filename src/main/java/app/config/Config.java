/*
 * Empty configuration class; it declares no fields or methods.
 */
package app.config;

public class Config {
}
