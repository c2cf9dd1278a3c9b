// Stand-in for appcompat's ActionMenuView item click listener: the type its holders are cast from.
package androidx.appcompat.widget;

public interface o_2 {
}
