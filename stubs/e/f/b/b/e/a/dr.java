/*
 * Stand-in for Play services ads' internal client holder (obfuscated dr): f.b is the client the
 * loader builder is made with.
 */
package e.f.b.b.e.a;

public class dr {

    public static final dr f = new dr();

    public final Object b = new Object();
}
