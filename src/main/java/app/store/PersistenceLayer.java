package app.store;

public class PersistenceLayer {
}
