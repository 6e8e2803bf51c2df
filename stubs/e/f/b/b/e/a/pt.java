/*
 * Stand-in for Play services ads' internal ad request data (obfuscated pt), made from its builder.
 */
package e.f.b.b.e.a;

public class pt {

    public pt(ot builder) {
    }
}
