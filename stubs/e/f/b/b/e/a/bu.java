/*
 * Stand-in for Play services ads' internal ad loader (obfuscated bu). h2 would load ads; here no
 * ad is ever served, so it does nothing.
 */
package e.f.b.b.e.a;

import android.os.RemoteException;

public class bu {

    public bu(cu empty) {
    }

    public void h2(Object request, int count) throws RemoteException {
    }
}
