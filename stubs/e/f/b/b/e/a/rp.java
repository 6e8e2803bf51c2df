/*
 * Stand-in for Play services ads' internal ad listener wrapper (obfuscated rp). It does nothing.
 */
package e.f.b.b.e.a;

public class rp {

    public rp(Object wrapped) {
    }
}
