// Stand-in for com.google.android.material.textfield.TextInputLayout (f_2: one of its listener interfaces).
package com.google.android.material.textfield;

public class TextInputLayout {
    public interface f_2 {
    }
}
