/*
 * Inflates each generated view binding and checks that every field it exposes was found in its
 * layout. It also checks how views nest: a binding inflated into a parent is attached to it, a
 * list sits inside its refresh layout, an edit-text binding's root is the edit text itself, and
 * album and tab children sit inside their containers. Binding a layout that lacks a required view
 * must fail with a null-pointer error naming the missing id.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.binding.DialogInputBinding;
import app.binding.EditTextBinding;
import app.binding.ImageTwoTextBinding;
import app.binding.InputBinding;
import app.binding.ListPanelBinding;
import app.binding.RecyclerBinding;
import app.binding.RecyclerTextBinding;
import app.binding.ShapeImageTextBinding;
import app.ui.binding.DetailPanelBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.ShapeButtonBinding;
import app.ui.binding.TextItemBinding;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void bindingsInflateTheirLayoutsAndFindTheirViews() {
        // One inflater from the application context serves every binding, so their themes all come
        // from the application.
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // A parent is needed only for the three-argument inflate, which attaches the inflated root
        // to it.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        DialogInputBinding dialogInput = DialogInputBinding.inflate(inflater);
        InputBinding input = InputBinding.inflate(inflater, parent, true);
        ListPanelBinding listPanel = ListPanelBinding.inflate(inflater);
        RecyclerTextBinding recyclerText = RecyclerTextBinding.inflate(inflater);
        ShapeImageTextBinding shapeImageText = ShapeImageTextBinding.inflate(inflater);
        ImageTwoTextBinding imageTwoText = ImageTwoTextBinding.inflate(inflater);
        DetailPanelBinding detail = DetailPanelBinding.inflate(inflater);
        HeaderBinding header = HeaderBinding.inflate(inflater);
        RefreshListBinding refresh = RefreshListBinding.inflate(inflater);
        ShapeButtonBinding button = ShapeButtonBinding.inflate(inflater);
        // Any view id that is missing from a layout would leave that field null, so one loop
        // covers every field, including a `RecyclerBinding` that is inflated inline and kept only
        // for its list.
        for (View view : Arrays.asList(dialogInput.confirmButton, dialogInput.nameInput, dialogInput.emailInput, dialogInput.label,
                input.input, input.hint, listPanel.header, listPanel.list, listPanel.emptyText, recyclerText.panel, recyclerText.list,
                recyclerText.text, shapeImageText.icon, shapeImageText.primaryText, shapeImageText.secondaryText, imageTwoText.icon,
                imageTwoText.titleText, imageTwoText.subtitleText, detail.content, detail.line1, detail.line2, detail.rightIcon,
                detail.tip, detail.title, header.btnBack, header.content, header.left, header.right, refresh.recyclerView,
                refresh.refreshLayout, button.btn, RecyclerBinding.inflate(inflater).list)) {
            assertNotNull(view);
        }
        // Passing `true` attaches the root to `parent`, so the parent of the root is `parent`
        // itself.
        assertSame(parent, input.getRoot().getParent());
        // The recycler view must be a direct child of the refresh layout, not nested deeper.
        assertSame(refresh.refreshLayout, refresh.recyclerView.getParent());
        EditTextBinding editText = EditTextBinding.inflate(inflater);
        // The edit-text layout has only the edit text, so the root and the field are the same
        // object.
        assertSame(editText.getRoot(), editText.editText);
        assertNotNull(ImageItemBinding.inflate(inflater).getRoot());
        assertNotNull(TextItemBinding.inflate(inflater).getRoot());
        app.binding.AlbumDetailBinding album = app.binding.AlbumDetailBinding.inflate(inflater);
        // The title is laid out directly inside the album header.
        assertSame(album.header, album.title.getParent());
        app.binding.FlexTabPagerBinding flex = app.binding.FlexTabPagerBinding.inflate(inflater);
        // The tabs are held directly by the flexbox container.
        assertSame(flex.flexbox, flex.tabs.getParent());
        // An empty `LinearLayout` has none of the button layout's views, so `bind` cannot find the
        // required one.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> ShapeButtonBinding.bind(new LinearLayout(RuntimeEnvironment.getApplication())));
        // The message ends with the name of the missing id, here `btn`, so a failure points at the
        // view that is absent.
        assertTrue(missing.getMessage().endsWith("id/btn"));
    }
}
