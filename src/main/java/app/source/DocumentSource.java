package app.source;

/** Where stored documents are read from: holds the holder that decodes them. */
public class DocumentSource {
    public final Object holder;

    public DocumentSource(Object holder) {
        this.holder = holder;
    }
}
