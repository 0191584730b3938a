package h.c.b.c.f.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the mobile ads SDK (not served by any registry): it serves no ads. The parts of an ad request; d lists the test devices. */
public class j1 {

    public final List<String> d = new ArrayList<>();
}
