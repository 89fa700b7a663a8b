// Stands in for zbar's ScanResult: the text of a decoded code.
package cn.bertsir.zbar.Qr;

public final class ScanResult {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
