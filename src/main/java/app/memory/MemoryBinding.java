/*
 * Holds the memory components it was built with, in a final field.
 */
package app.memory;

import app.store.MemoryComponents;

public class MemoryBinding {
    public final MemoryComponents services;

    public MemoryBinding(MemoryComponents services) {
        this.services = services;
    }
}
