/*
 * Extends the two-field form with a third input and sends all three texts, in order, to register.
 */
package app.forms

import android.view.View
import android.widget.TextView
import api.ApiResponse
import app.auth.AuthApi
import app.auth.AuthData
import app.auth.RegisterReq

/** The register form (/login/register): user name, password and nickname; signs in on success. */
class ThreeFieldFormFragment : TwoFieldFormFragment() {
    override val kind = 4
    override val action = "注册"

    /**
     * The nickname input is appended after the inherited inputs, so it is what text(2) reads
     * below.
     */
    override fun inputs() = super.inputs() + viewBinding.nicknameInput

    override suspend fun request(api: AuthApi): ApiResponse<AuthData> = api.register(RegisterReq(text(0), text(1), text(2)))

    override fun setUpHint(hint: TextView) {
        hint.visibility = View.GONE
    }
}
