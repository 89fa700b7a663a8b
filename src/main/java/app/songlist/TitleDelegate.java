/*
 * Writes a section header's title into a TitleBinding; a value that is not a SectionModel.Header
 * fails the cast when bound.
 */
package app.songlist;

import app.adapter.BindingDelegate;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import app.binding.TitleBinding;

import app.section.SectionModel;

public final class TitleDelegate extends BindingDelegate {
    @Override // app.adapter.BindingDelegate
    public final void bind(ViewBinding viewBinding, Object value, int position) {
        TitleBinding binding = (TitleBinding) viewBinding;
        SectionModel.Header item = (SectionModel.Header) value;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        binding.title.setText(item.title);
    }
}
