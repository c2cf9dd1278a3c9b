// Stand-in for a plugin's Pigeon registrar.
package pigeon;

public class PigeonRegistrar extends support.ApiRegistrar {
}
