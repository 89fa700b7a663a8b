package app.songlist;

import app.adapter.BindingDelegate;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import app.binding.TitleBinding;

import app.section.SectionModel;

/**
 * The bound object must be a SectionModel.Header; any other type throws ClassCastException.
 */
public final class TitleDelegate extends BindingDelegate {
    @Override // app.adapter.BindingDelegate
    public final void bind(ViewBinding viewBinding, Object obj, int i) {
        TitleBinding viewBinding2 = (TitleBinding) viewBinding;
        SectionModel.Header item = (SectionModel.Header) obj;
        Intrinsics.checkNotNullParameter(viewBinding2, "viewBinding");
        viewBinding2.title.setText(item.title);
    }
}
