package app.store;

public class LocalDataStore {
}
