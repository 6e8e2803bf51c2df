/*
 * Stand-in for Play services ads' internal native-ad-loaded listener wrapper (obfuscated a90). It does nothing.
 */
package e.f.b.b.e.a;

public class a90 {

    public a90(Object wrapped) {
    }
}
