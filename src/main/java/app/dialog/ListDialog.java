/*
 * Builds a bottom, full-width dialog that shows the builder's items as inflated button rows, each
 * wired to an ItemClickListener holding the row's position.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.binding.ShapeButtonBinding;

import java.util.List;

public final class ListDialog extends FullWidthDialog {
    public final List<CharSequence> items;
    public final int selectedIndex;
    public final DialogInterface.OnClickListener listener;

    public ListDialog(ListDialogBuilder builder) {
        super(builder.context);
        this.items = (List) builder.items;
        // selectedIndex is always -1, so no row index matches it and every row starts unselected.
        this.selectedIndex = -1;
        this.listener = builder.listener;
        // dialog layout and its item container
        setContentView(2131558728);
        // With null or empty items, no rows are added.
        if (!(this.items == null || this.items.isEmpty())) {
            LinearLayout container = findViewById(2131362276);
            // Clears the container so only the builder's items appear.
            container.removeAllViews();
            int index = 0;
            for (CharSequence item : this.items) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                ShapeButtonBinding binding = ShapeButtonBinding.inflate(inflater, container, true);
                binding.btn.setText(item);
                View root = binding.rootView;
                root.setSelected(index == this.selectedIndex);
                // index counts from 0 in list order; for items [A, B], B reports 1.
                root.setOnClickListener(new ItemClickListener(this, index));
                index++;
            }
        }
    }
}
