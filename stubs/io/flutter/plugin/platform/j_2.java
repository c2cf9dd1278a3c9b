// Stand-in for the Flutter surface producer: its id and size; the host gives no surface.
package io.flutter.plugin.platform;

import android.view.Surface;

public class j_2 {
    public final long id;
    public int width;
    public int height;
    public boolean released;

    public j_2(long id) {
        this.id = id;
    }

    public final void a(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final Surface getSurface() {
        return null;
    }

    public final long getId() {
        return id;
    }

    public final void release() {
        released = true;
    }
}
