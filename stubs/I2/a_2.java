// Stands in for zbar's ScanResult: the text of a decoded code.
package I2;

public final class a_2 {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
