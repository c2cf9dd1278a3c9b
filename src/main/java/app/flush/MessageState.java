package app.flush;

public interface MessageState {
    boolean isActive();
}
