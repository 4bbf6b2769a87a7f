package b9;

import a8.a_2;

/**
 * Stand-in for Google Mobile Ads' FullScreenContentCallback under its obfuscated name: d clicked,
 * f dismissed, g failed to show, h impression, i shown.
 */
public abstract class n_2 {

    public void d() {
    }

    public void f() {
    }

    public void g(a_2 adError) {
    }

    public void h() {
    }

    public void i() {
    }
}
