// Stand-in for the database's document interface.
package model;

public interface Doc {
}
