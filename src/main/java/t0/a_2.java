package t0;

public final class a_2 {
    public static final int A;
    public static final int b;
    public static final int c;
    public static final int d;
    public static final int e;
    public static final int f;
    public static final int g;
    public static final int h;
    public static final int i;
    public static final int j;
    public static final int k;
    public static final int l;
    public static final int n;
    public static final int o;
    public static final int p;
    public static final int q;
    public static final int s;
    public static final int t;
    public static final int u;
    public static final int w;
    public static final int y;
    public static final int z;
    public static final int[] a;
    public static final int[] m;
    public static final int[] r;
    public static final int[] v;
    public static final int[] x;

    static {
        A = 2;
        b = 0;
        c = 1;
        d = 2;
        e = 3;
        f = 4;
        g = 5;
        h = 6;
        i = 7;
        j = 8;
        k = 9;
        l = 10;
        n = 0;
        o = 1;
        p = 2;
        q = 3;
        s = 1;
        t = 2;
        u = 3;
        w = 0;
        y = 0;
        z = 1;
        // a holds 11 entries, so each of the values 0 to 10 in b through l falls within its
        // bounds.
        a = new int[]{16842960, 2130968880, 2130968924, 2130968932, 2130969084, 2130969336, 2130969337, 2130969338,
                2130969339, 2130969340, 2130969366};
        // m holds 4 entries, matching the values 0 to 3 in n through q.
        m = new int[]{16842755, 16843245, 2130968636, 2130969296};
        r = new int[]{16844014, 2130968576, 2130969252, 2130969586};
        v = new int[]{2130969423};
        // Reordering any of these arrays changes which value sits at each position.
        x = new int[]{16842753, 16842960, 2130969371};
    }
}
