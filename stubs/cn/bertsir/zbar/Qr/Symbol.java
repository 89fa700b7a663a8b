// Stands in for zbar's Symbol: one decoded code.
package cn.bertsir.zbar.Qr;

public class Symbol {
    public static int c;
    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    /** The symbol's type: 64, a QR code. */
    public int a() {
        return 64;
    }
}
