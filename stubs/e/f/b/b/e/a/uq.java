/*
 * Stand-in for Play services ads' internal loader builder maker (obfuscated uq); d makes the
 * builder (ur).
 */
package e.f.b.b.e.a;

import android.content.Context;

public class uq {

    public uq(Object client, Context context, String adUnitId, t50 adapterCreator) {
    }

    public ur d(Context context, boolean flag) {
        return new ur();
    }
}
