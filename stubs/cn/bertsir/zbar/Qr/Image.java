// Stands in for zbar's Image: a frame's luminance bytes and size.
package cn.bertsir.zbar.Qr;

public class Image {
    final int width;
    final int height;
    byte[] data;

    /**
     * Unlike zbar, this stub ignores the format and reads the data as a luminance plane.
     */
    public Image(String format, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
