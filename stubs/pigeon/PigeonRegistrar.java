// Stand-in for a plugin's Pigeon registrar: an API registrar.
package pigeon;

public class PigeonRegistrar extends support.ApiRegistrar {
}
