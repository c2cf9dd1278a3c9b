package app.firestore;

public class SyncCoordinator {
}
