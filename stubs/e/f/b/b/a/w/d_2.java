/*
 * Stand-in for Play services ads' native ad options (obfuscated d_2, built from its builder a_2).
 */
package e.f.b.b.a.w;

public class d_2 {

    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
