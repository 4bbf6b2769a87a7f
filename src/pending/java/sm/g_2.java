package sm;

/**
 * a() returns g_2 here; e_2 narrows it further down the hierarchy.
 */
public interface g_2 extends k_2 {
    g_2 a();

    jo.c1_2 k();

    jo.m0_2 s();
}
