package app.forms;

import android.view.View;
import android.widget.TextView;

/** The views of an input form: up to three inputs and the submit button. */
public final class FormBinding {
    public View submitButton;
    public TextView firstInput;
    public TextView secondInput;
    public TextView thirdInput;
}
