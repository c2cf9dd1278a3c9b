// Stand-in for the Pigeon API registrar base.
package support;

public class ApiRegistrar {
}
