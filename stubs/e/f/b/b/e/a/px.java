/*
 * Stand-in for Play services ads' internal native ad options wrapper (obfuscated px). It does nothing.
 */
package e.f.b.b.e.a;

public class px {

    public px(e.f.b.b.a.w.d_2 wrapped) {
    }
}
