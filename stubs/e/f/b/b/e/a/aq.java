/*
 * Stand-in for Play services ads' internal request maker (obfuscated aq): a is the shared one and
 * a(context, data) makes the request handed to the loader.
 */
package e.f.b.b.e.a;

import android.content.Context;

public class aq {

    public static final aq a = new aq();

    public Object a(Context context, pt data) {
        return data;
    }
}
