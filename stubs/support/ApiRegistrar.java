// Stand-in for the Pigeon API registrar base: the type registrars share.
package support;

public class ApiRegistrar {
}
