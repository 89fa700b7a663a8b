// Stands in for zbar's ImageScanner: decodes a frame's QR code with zxing.
package cn.bertsir.zbar.Qr;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.List;

public class ImageScanner {
    private final List<Symbol> results = new ArrayList<>();

    /** Returns how many codes the image holds (0 or 1). */
    public int scanImage(Image image) {
        results.clear();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                image.data, image.width, image.height, 0, 0, image.width, image.height, false);
        try {
            // This stub reads only QR codes, through zxing, and keeps at most one result, while
            // zbar reads many barcode kinds and can return several symbols.
            results.add(new Symbol(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText()));
        } catch (ReaderException e) {
            // no code in this frame
        }
        return results.size();
    }

    /** The results of the last scan. */
    public Iterable<Symbol> getResults() {
        return () -> new SymbolIterator(results.iterator());
    }
}
