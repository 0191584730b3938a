package h.c.b.c.f.a;

import android.os.RemoteException;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. The loader's client: each load ends in the loader's failure. */
public class y1 {

    public final z1 loader;

    public y1(z1 loader) {
        this.loader = loader;
    }

    public void d1(k1 request, int count) throws RemoteException {
        loader.load();
    }
}
