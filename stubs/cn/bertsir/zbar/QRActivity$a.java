// Stands in for zbar QRActivity's scan listener (its work is inlined in PreviewHandler).
package cn.bertsir.zbar;

import app.scan.j_2;

public final class QRActivity$a implements j_2 {
    public final QRActivity this$0;

    public QRActivity$a(QRActivity activity) {
        this.this$0 = activity;
    }
}
