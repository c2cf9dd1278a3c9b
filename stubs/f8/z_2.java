// Stand-in for a file channel source: gives a channel to read.
package f8;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface z_2 {
    FileChannel getChannel() throws IOException;
}
