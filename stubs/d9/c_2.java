// Stand-in for the Flutter basic message channel: holds its messenger, name, codec and task queue.
package d9;

public class c_2 {
    public final l6.a_2 messenger;
    public final String name;
    public final Object codec;
    public final Object taskQueue;

    public c_2(l6.a_2 messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }
}
