/*
 * Component holding its memory binding in a mutable field.
 */
package app.store;

import app.common.Component;
import app.memory.MemoryBinding;

public class MemoryComponents extends Component {
    public MemoryBinding binding;
}
