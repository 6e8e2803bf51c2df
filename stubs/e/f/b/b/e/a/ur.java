/*
 * Stand-in for Play services ads' internal ad loader builder (obfuscated ur): Y3 native-ad
 * listener, g1 ad listener, h1 options, b builds the loader. None of it loads anything.
 */
package e.f.b.b.e.a;

import android.os.RemoteException;

public class ur {

    public void Y3(a90 listener) throws RemoteException {
    }

    public void g1(rp listener) throws RemoteException {
    }

    public void h1(px options) throws RemoteException {
    }

    public bu b() throws RemoteException {
        return new bu(new cu());
    }
}
