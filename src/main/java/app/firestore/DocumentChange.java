package app.firestore;

import model.DocKey;

/** A document key together with the type of change that occurred to it. */
public final class DocumentChange {

  public DocumentChange(DocumentChangeType type, DocKey doc) {
    this.type = type;
    key = doc;
  }

  /**
   * The type of change that occurred (added or removed).
   */
  public final DocumentChangeType type;

  /**
   * The document affected by this change.
   */
  public final DocKey key;

  @Override
  public boolean equals(Object o) {
    // instanceof also rejects null, so equals(null) returns false.
    if (!(o instanceof DocumentChange)) {
      return false;
    }
    DocumentChange change = (DocumentChange) o;
    return type.equals(change.type) && key.equals(change.key);
  }

  @Override
  public int hashCode() {
    // Mixes the type first, then adds the key path's hash: (type.hashCode() + 2077) * 31 +
    // key.path.hashCode().
    int result = (type.hashCode() + 2077) * 31;
    return key.path.hashCode() + result;
  }
}
