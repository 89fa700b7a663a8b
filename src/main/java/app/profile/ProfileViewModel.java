/*
 * Holds the profile for the profile screen in a state flow that starts at null; ActionCallback
 * kind 6 resets it to null.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

import app.model.ProfileData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The profile shown on the profile screen; null until loaded and after sign-out. */
public final class ProfileViewModel extends ViewModel {
    public final MutableStateFlow<ProfileData> state = StateFlowKt.MutableStateFlow(null);
}
