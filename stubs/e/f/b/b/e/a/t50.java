/*
 * Stand-in for Play services ads' internal mediation adapter creator (obfuscated t50). It does nothing.
 */
package e.f.b.b.e.a;

public class t50 {
}
