package h.c.b.c.f.a;

import android.os.RemoteException;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. The native ad loader's builder. */
public class q extends z1 {

    public void Z1(lg nativeListener) throws RemoteException {
    }

    public void p0(et2 adListener) throws RemoteException {
        this.listener = adListener;
    }

    public void E2(i5 options) throws RemoteException {
    }

    public y1 b() throws RemoteException {
        return new y1(this);
    }
}
