package app.remote;

public class RemoteSync {
}
