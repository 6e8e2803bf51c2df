/*
 * Stand-in for Play services ads' internal empty ad loader (obfuscated cu). It does nothing.
 */
package e.f.b.b.e.a;

public class cu {
}
