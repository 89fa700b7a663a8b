// Stands in for zbar's Symbol: one decoded code.
package cn.bertsir.zbar.Qr;

public class Symbol {
    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
