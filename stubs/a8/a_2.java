package a8;

/**
 * Stand-in for Google Mobile Ads' AdError under its obfuscated name: a the code, b the message.
 */
public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
