package app.firestore;

/** Represents the type of document change. */
public enum DocumentChangeType {

  /** Indicates that the document has been added. */
  ADDED,

  /** Indicates that the document has been removed. */
  REMOVED,

}
