package app.api;

/** A registration that its owner removes when it is no longer wanted. */
public interface Registration {
    void remove();
}
