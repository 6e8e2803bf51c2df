/*
 * Stand-in for Play services ads' internal ad request builder (obfuscated ot); d holds the test
 * device ids.
 */
package e.f.b.b.e.a;

import java.util.HashSet;

public class ot {

    public final HashSet<String> d = new HashSet<>();
}
