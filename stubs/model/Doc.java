// Stand-in for the database's document interface: what documents are passed as.
package model;

public interface Doc {
}
