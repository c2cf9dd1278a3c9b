// Stand-in for the overlay host: runs a named section and records its name.
package overlay;

import java.util.ArrayList;
import java.util.List;

public class OverlayHost {
    public final List<String> sections = new ArrayList<>();

    public void runSection(String name, Runnable body) {
        sections.add(name);
        body.run();
    }
}
