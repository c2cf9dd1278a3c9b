// Stand-in for an appcompat widget interface the holder implements: nothing is called through it here.
package androidx.appcompat.widget;

public interface r1_2 {
}
