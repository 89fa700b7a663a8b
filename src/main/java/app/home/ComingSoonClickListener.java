/*
 * Click handler that ignores which view was clicked and passes a fixed placeholder notice to
 * DataUtils.printIfNotEmpty.
 */
package app.home;

import android.view.View;

import app.scan.DataUtils;

public final class ComingSoonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DataUtils.printIfNotEmpty("敬请期待");
    }
}
