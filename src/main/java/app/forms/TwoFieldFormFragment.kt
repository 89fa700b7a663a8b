/*
 * Shows a sign-in form on a shared layout of four inputs and keeps only those that inputs() lists,
 * so subclasses can reuse it by overriding inputs, request, action, kind and setUpHint. Every text
 * change re-runs the LazyViewSupplier for kind, which decides whether the submit button is
 * enabled. Submitting checks for blanks and sends request() through serverCall. When the answer
 * has data, the session and the server's cookies go to the user service, and the host activity
 * closes with OK.
 */
package app.forms

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import api.ApiResponse
import app.auth.AuthApi
import app.auth.AuthData
import app.auth.LoginReq
import app.binding.LoginFormBinding
import app.main.listeners.LazyViewSupplier
import app.utils.serverCall
import app.utils.toast
import dagger.hilt.EntryPoints
import http.HttpClientHolder
import kotlinx.coroutines.launch
import me.wcy.music.AppComponent
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import route.MusicRequests
import settings.ServerSettings

/** The login form (/login/account): user name and password; its hint opens the register form. Closes with OK once signed in. */
open class TwoFieldFormFragment : Fragment() {
    /**
     * Set in onCreateView; inputs() and text() read it, so calling them before the view exists
     * throws.
     */
    lateinit var viewBinding: LoginFormBinding

    /** The LazyViewSupplier kind that enables the submit button. */
    open val kind = 3
    open val action = "登录"

    /** The inputs in the order the request takes them. */
    open fun inputs(): List<TextView> = listOf(viewBinding.usernameInput, viewBinding.passwordInput)

    open suspend fun request(api: AuthApi): ApiResponse<AuthData> = api.login(LoginReq(text(0), text(1)))

    /**
     * Reads the input at index in inputs(), so request() must use the same order: here text(0) is
     * the user name and text(1) the password.
     */
    fun text(index: Int) = inputs()[index].text.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = LoginFormBinding.inflate(inflater, container, false)
        val enable = LazyViewSupplier(kind, this)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                enable.invoke()
            }
        }
        // Of the layout's four inputs, those not in inputs() are hidden and get no watcher; the
        // login form keeps the first two.
        for (input in listOf(viewBinding.usernameInput, viewBinding.passwordInput, viewBinding.nicknameInput, viewBinding.audioPathInput)) {
            if (input in inputs()) input.addTextChangedListener(watcher) else input.visibility = View.GONE
        }
        // Runs once before any typing, so the button starts in the state the still empty fields
        // call for.
        enable.invoke()
        viewBinding.confirmButton.text = action
        viewBinding.confirmButton.setOnClickListener { submit() }
        setUpHint(viewBinding.hint)
        return viewBinding.rootView
    }

    open fun setUpHint(hint: TextView) {
        hint.text = "没有账号？去注册"
        hint.setOnClickListener {
            // The callback given with the register route also closes this screen with OK when
            // registering succeeds.
            MusicRequests.builder(requireActivity()).apply { uri = Uri.parse("/login/register") }.callback {
                if (it.isSuccess) close()
                Unit
            }
        }
    }

    /** Sends the form; the server's answer keeps the session, or its message is shown and nothing is kept. */
    fun submit() {
        // The message names every input, not only the empty ones: with hints A and B it reads
        // 请填写A和B.
        if (inputs().any { it.text.isNullOrEmpty() }) return toast("请填写" + inputs().joinToString("和") { it.hint })
        lifecycleScope.launch {
            val response = serverCall { request(AuthApi.Companion.api.value as AuthApi) } ?: return@launch
            val data = response.data ?: return@launch toast(response.message)
            val url = ServerSettings.serverUrl.get().toHttpUrl()
            // Builds a Cookie header value from the cookies the shared client's jar holds for the
            // server URL; for example, cookies a=1 and b=2 become a=1; b=2.
            val cookie = (HttpClientHolder.lazyClient.value as OkHttpClient).cookieJar.loadForRequest(url).joinToString("; ") { "${it.name}=${it.value}" }
            EntryPoints.get(requireActivity().application, AppComponent::class.java).userService.login(data, cookie)
            close()
        }
    }

    /**
     * Ends the whole host activity, not just this fragment, so the screen that started it gets
     * RESULT_OK.
     */
    private fun close() {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }
}
