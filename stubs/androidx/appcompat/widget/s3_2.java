// Stand-in for appcompat's Toolbar item click listener: the type its holders are cast from.
package androidx.appcompat.widget;

public interface s3_2 {
}
