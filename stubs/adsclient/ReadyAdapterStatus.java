// Stand-in for the ad SDK's adapter status: an adapter reported ready.
package adsclient;

public class ReadyAdapterStatus {
}
